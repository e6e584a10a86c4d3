package com.zenridor.minecraftsupermods;

/**
 * Ids of the data binding variables (item_network_state and fragment_base bind viewModel).
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 1;
}
