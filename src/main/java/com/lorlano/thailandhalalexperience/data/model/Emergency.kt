package com.lorlano.thailandhalalexperience.data.model

data class Emergency (
    val id: String,
    val name: String,
    var number:String,
    var icon:String,
    var translates: Map<String, Any> = mapOf()
) {

    var localizedName: String = name

    /**
     * Setting this rebuilds localizedName. Before any set, localizedName is just name.
     */
    var language: String = "th"
        set(value) {
            field = value
            translate()
        }

    /**
     * The short form leaves icon as an empty string.
     */
    constructor(id: String, title: String, number: String) : this(id, title, number,"")

    private fun translate() {
        val languages = arrayOf("th", "en", "id", "ar")
        var value: String = name
        if(translates[language] != null)
            value = (translates[language] as? Map<*, *>)?.get("name") as? String ?: ""
        // Other languages are tried in th, en, id, ar order, and only when the chosen language
        // gave an empty or no name.
        for (item in languages){
            if(translates[item] != null && item != language && value.isEmpty()){
                value = (translates[item] as? Map<*, *>)?.get("name") as? String ?: ""
            }
        }
        // Set the translated content
        localizedName =  value
    }

}
