/*
 * Cancels each Retrofit Call in the given list, then clears the list, which must therefore be
 * mutable.
 */
package com.zenridor.minecraftsupermods.helpers;

import java.util.List;

import retrofit2.Call;

public class RetrofitStatic {
    public static void clearRetrofitList(List<Call<?>> calls) {
        for (Call<?> c : calls) {
            c.cancel();
        }
        calls.clear();
    }
}
