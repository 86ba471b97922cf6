// Stand-in for the fr.pcsoft.wdjava runtime: a global that is not declared yet. Reading it gives an
// empty value; storing a value in it is an error, as the variable does not exist.
package fr.pcsoft.wdjava.core;

public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee()
	{
	}
}
