/*
 * Four plain constants with no fields or methods: RUNNING, SUCCESS, FAILED, COMPLETED.
 */
package com.zenridor.minecraftsupermods.models;

public enum  Status {
    RUNNING,
    SUCCESS,
    FAILED,
    COMPLETED

}
