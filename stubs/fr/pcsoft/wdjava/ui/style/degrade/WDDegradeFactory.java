// Stand-in for the fr.pcsoft.wdjava runtime: the colour gradients of frames. A gradient only keeps
// its description.
package fr.pcsoft.wdjava.ui.style.degrade;

import java.util.Arrays;

public class WDDegradeFactory
{
	public static Object creerDegrade_GEN(int[] couleurs, int angle, int[] positions)
	{
		return Arrays.asList(couleurs, angle, positions);
	}
}
