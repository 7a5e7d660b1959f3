/*
 * Holds one event day with its dates, classes and label, and keeps localizedName in step with
 * language by rereading the name entries in translates each time language is set.
 */
package com.lorlano.thailandhalalexperience.data.model

import com.google.gson.annotations.SerializedName

data class EventDay(
    val id: String,
    val name: String,
    @SerializedName("startDate")
    val startDate: String,
    val endDate: String,
    val classes: String,
    val label: String,
    var translates: Map<String, Any> = mapOf()
) {
    var localizedName: String = name
    /**
     * The initial "th" does not run this setter, so localizedName equals name until language is
     * first assigned.
     */
    var language: String = "th"
        set(value) {
            field = value
            translate()
        }
    private fun translate() {
        val languages = arrayOf("th", "en", "id", "ar")
        var value: String = name

        if(translates == null)
            return

        if(translates[language] != null)
            value = (translates[language] as? Map<*, *>)?.get("name") as String

        // Other languages are tried in th, en, id, ar order, only while value is still empty.
        for (item in languages){
            if(translates[item] != null && item != language && value.isEmpty()){
                value = (translates[item] as? Map<*, *>)?.get("name") as String
            }
        }

        // Set the translated content
        localizedName =  value
    }
}
