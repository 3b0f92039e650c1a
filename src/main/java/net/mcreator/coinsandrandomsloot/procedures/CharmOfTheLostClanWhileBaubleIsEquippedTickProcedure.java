/*
 * Holds an execute method that takes no arguments and does nothing.
 */
package net.mcreator.coinsandrandomsloot.procedures;

public class CharmOfTheLostClanWhileBaubleIsEquippedTickProcedure {
	public static void execute() {}
}
