// Stand-in for the fr.pcsoft.wdjava runtime: the hourglass. Nothing is shown on this host.
package fr.pcsoft.wdjava.api;

public class WDAPIDivers
{
	public static void sablier(int actif)
	{
	}
}
