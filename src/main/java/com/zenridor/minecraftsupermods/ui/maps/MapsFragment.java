/*
 * Selects the maps category for the inherited BaseFragment screen by returning
 * Constants.TYPE_MAPS.
 */
package com.zenridor.minecraftsupermods.ui.maps;

import com.zenridor.minecraftsupermods.ui.BaseFragment;
import com.zenridor.minecraftsupermods.utils.Constants;

public class MapsFragment extends BaseFragment {
    @Override
    public String getType() {
        return Constants.TYPE_MAPS;
    }
}
