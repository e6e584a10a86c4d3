package com.zenridor.minecraftsupermods.helpers;

import java.util.List;

import retrofit2.Call;

public class RetrofitStatic {
    public static void clearRetrofitList(List<Call<?>> call) {
        for (Call<?> c : call) {
            c.cancel();
        }
        call.clear();
    }
}
