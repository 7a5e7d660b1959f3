package com.lorlano.thailandhalalexperience.util

import android.util.Patterns
import java.util.regex.Matcher
import java.util.regex.Pattern

/**
 * Has no members; the string helpers are the top-level extensions below.
 */
class StringUtils

// Requires a digit, an uppercase letter, a special character, no whitespace and at least 4 characters.
fun String.validatePassword(): Boolean {
    val pattern: Pattern
    val matcher: Matcher
    // Each lookahead checks one rule on the whole string; "Ab1!" passes, "ab1!" fails for lacking
    // an uppercase letter.
    val password_pattern = "^(?=.*[0-9])(?=.*[A-Z])(?=.*[@#\$%^&+=!])(?=\\S+$).{4,}$"
    pattern = Pattern.compile(password_pattern)
    matcher = pattern.matcher(this)
    return matcher.matches()
}

/**
 * matches() requires the entire string to fit Android's email pattern.
 */
fun String.isValidEmail(): Boolean = Patterns.EMAIL_ADDRESS.matcher(this).matches()
