/*
 * Declares an empty class with no members or subscriptions.
 */
package net.mcreator.coinsandrandomsloot.init;

public class CoinsAndRandomsLootModLayerDefinitions {
}
