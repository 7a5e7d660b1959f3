package com.lorlano.thailandhalalexperience.util

import android.util.Patterns
import java.util.regex.Pattern

/**
 * Has no members; the string helpers are the top-level extensions below.
 */
class StringUtils

// Requires a digit, an uppercase letter, a special character, no whitespace and at least 4 characters.
fun String.validatePassword(): Boolean {
    // Each lookahead checks one rule on the whole string; "Ab1!" passes, "ab1!" fails for lacking
    // an uppercase letter.
    val passwordPattern = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#\$%^&+=!])(?=\\S+$).{4,}$"
    return Pattern.compile(passwordPattern).matcher(this).matches()
}

/**
 * matches() requires the entire string to fit Android's email pattern.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
