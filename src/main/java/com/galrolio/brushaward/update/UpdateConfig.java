/*
 * Declares no members, so its instances carry no state.
 */
package com.galrolio.brushaward.update;

public class UpdateConfig {
}
