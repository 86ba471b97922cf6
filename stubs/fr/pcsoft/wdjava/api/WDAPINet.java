// Stand-in for the fr.pcsoft.wdjava runtime: the network address of the machine.
package fr.pcsoft.wdjava.api;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

public class WDAPINet
{
	/** The first IPv4 address of an active interface other than the loopback; empty when none. */
	public static WDObjet netAdresseIP()
	{
		try
		{
			for (NetworkInterface carte : Collections.list(NetworkInterface.getNetworkInterfaces()))
			{
				if (!carte.isUp() || carte.isLoopback()) continue;
				for (InetAddress adresse : Collections.list(carte.getInetAddresses()))
				{
					if (adresse instanceof Inet4Address) return new WDChaineU(adresse.getHostAddress());
				}
			}
		}
		catch (SocketException e)
		{
			WDAPIVM.setErreur(e.getMessage());
		}
		return new WDChaineU("");
	}
}
