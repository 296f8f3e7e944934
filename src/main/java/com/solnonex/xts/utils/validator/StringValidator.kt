/*
 * Offers two string checks. One tells whether text still has content after stripping leading and
 * trailing characters at or below space, which includes control characters. The other parses a
 * string to an Int.
 */
package com.solnonex.xts.utils.validator

object StringValidator {

    //trim custom string
    fun isNotStringEmpty(string: String?): Boolean {

            // Null input skips this block and returns false.
            string?.let {

                var startIference = 0
                var meetsLetter = false  // has found the first non-whitespace character from start

                var stop = string.length - 1

                while (startIference <= stop ) {
                    val value: Boolean = if (!meetsLetter) {
                        string[startIference] <= ' '
                    } else {
                        string[stop] <= ' '
                    }

                    if (!meetsLetter) {

                        if (value) {
                            startIference = startIference + 1
                        }else{
                            meetsLetter = true
                        }

                    }else if (!value)break
                    else stop =  stop - 1
                }

                // For " ab " this gives "ab" and true. An all-blank string leaves startIference
                // past stop, so the substring is empty and the result is false.
                val data = string.subSequence(startIference, stop + 1).toString()
                return data.isNotEmpty()
            }
            return false
    }


    fun isNumber(str:String):Int?
    {
        // Returns null for text that is not an integer, such as "1.5".
        return str.toIntOrNull()

    }
}
