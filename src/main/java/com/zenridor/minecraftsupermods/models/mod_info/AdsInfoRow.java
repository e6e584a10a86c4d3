/*
 * Subclass of ModInfoRow that declares no fields or methods of its own.
 */
package com.zenridor.minecraftsupermods.models.mod_info;

public class AdsInfoRow extends ModInfoRow{
}
