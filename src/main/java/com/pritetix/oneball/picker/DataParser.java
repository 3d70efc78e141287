/*
 * Returns the given list unchanged; the context and all flag are ignored.
 */
package com.pritetix.oneball.picker;

import android.content.Context;

import java.util.List;

public class DataParser {
    public static List<Data> parserData(Context context, List<Data> data, boolean all) {
        return data;
    }
}
