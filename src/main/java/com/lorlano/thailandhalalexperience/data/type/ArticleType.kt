/*
 * Enumerates ten article kinds, including Search and Favorite. Each constant overrides toString to
 * return a string equal to its own name, so toString and name give the same text; renaming a
 * constant without changing its string would make the two differ.
 */
package com.lorlano.thailandhalalexperience.data.type

enum class ArticleType {
    News {
        override fun toString(): String {
            return "News"
        }
    },
    Mosque {
        override fun toString(): String {
            return "Mosque"
        }
    },
    Hotel {
        override fun toString(): String {
            return "Hotel"
        }
    },
    Shopping {
        override fun toString(): String {
            return "Shopping"
        }
    },
    Travel {
        override fun toString(): String {
            return "Travel"
        }
    },
    Health {
        override fun toString(): String {
            return "Health"
        }
    },
    Education {
        override fun toString(): String {
            return "Education"
        }
    },
    Restaurant {
        override fun toString(): String {
            return "Restaurant"
        }
    },
    Search {
        override fun toString(): String {
            return "Search"
        }
    },
    Favorite {
        override fun toString(): String {
            return "Favorite"
        }
    }
}
