/*
 * Intent extra keys and the reserved id that AlarmManager and AlarmReceiver exchange through
 * intents.
 */
package com.lorlano.thailandhalalexperience.notification

class AlarmConstants {
    companion object {
        const val ALARM_UPDATE_ID = 99
        const val MODEL_INTENT = "model_intent"
        const val ID_NOTI = "noti_id"
    }
}
