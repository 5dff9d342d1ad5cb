/*
 * Checks an account name and returns a numeric code; names without '@' may hold only digits and
 * lowercase letters, while names with '@' are lowercased first, may also use '-', '_', '@' and
 * '.', and are checked for the count of '@' and for their first and last characters.
 */
package com.nd.commplatform.request;

final class AccountNameValidator {
    /**
     * Returns 0 if the name is valid, -1 if empty, -2 if the length is outside 4..70,
     * -3 on a disallowed character, -4 if it holds more than one '@', -5 or -6 if it
     * starts or ends with '-', '_', '@' or '.'.
     */
    public static int validateAccountName(String str) {
        // Surrounding whitespace is dropped before every check, so lengths count the trimmed text;
        // a null argument throws NullPointerException here.
        String trim = str.trim();
        if (trim.length() == 0) {
            return -1;
        }
        int indexOf = trim.indexOf(64);
        char charAt;
        if (indexOf < 0) {
            int length = trim.length();
            if (length < 4 || length > 70) {
                return -2;
            }
            for (int i = 0; i < length; i++) {
                charAt = trim.charAt(i);
                if ((charAt < '0' || charAt > '9') && (charAt < 'a' || charAt > 'z')) {
                    return -3;
                }
            }
            return 0;
        }
        trim = trim.toLowerCase();
        int length = trim.length();
        if (length < 4 || length > 70) {
            return -2;
        }
        for (int i = 0; i < length; i++) {
            charAt = trim.charAt(i);
            if ((charAt < '0' || charAt > '9') && ((charAt < 'a' || charAt > 'z') && charAt != '-' && charAt != '_' && charAt != '@' && charAt != '.')) {
                return -3;
            }
        }
        // This check runs after the character scan, so "a#@@b" returns -3 rather than -4.
        if (indexOf != trim.lastIndexOf(64)) {
            return -4;
        }
        charAt = trim.charAt(0);
        if (charAt == '-' || charAt == '_' || charAt == '@' || charAt == '.') {
            return -5;
        }
        charAt = trim.charAt(trim.length() - 1);
        return (charAt == '-' || charAt == '_' || charAt == '@' || charAt == '.') ? -6 : 0;
    }
}
