/*
 * Base for paging source factories; it only stores the Retrofit call list given at construction in
 * a public field.
 */
package com.zenridor.minecraftsupermods.paging.parent;

import androidx.paging.DataSource;

import java.util.List;

import retrofit2.Call;

public abstract class SourceFactoryParent<I, P> extends DataSource.Factory<I, P> {

    public List<Call<?>> retrofitCallList;

    public SourceFactoryParent(List<Call<?>> retrofitCallList) {
        this.retrofitCallList = retrofitCallList;
    }
}
