package constellation

/**
 * What ConstellationSelectOrSettingActivity does with the picked sign (extra "action_type").
 */
enum class ConstellationActionType {
    /** Returns the sign to the caller under KEY_SELECT_RESULT. */
    SELECT_CONSTELLATION_FOR_ACTIVITY_RESULT,

    /** Stores the sign as the user's own and opens the horoscope detail page. */
    SETTING_EXCLUSIVE_FIRST_TIME,

    /** Asks before replacing the user's own sign. */
    MODIFY_EXCLUSIVE
}
