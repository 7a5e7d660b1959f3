package com.lorlano.thailandhalalexperience.util

/**
 * Has no members; the string helpers are top-level extensions in StringUtilsKt.
 */
class StringUtils
