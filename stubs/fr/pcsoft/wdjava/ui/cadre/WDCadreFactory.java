// Stand-in for the fr.pcsoft.wdjava runtime: the frames of controls. A frame only keeps its description.
package fr.pcsoft.wdjava.ui.cadre;

import java.util.Arrays;

public class WDCadreFactory
{
	public static Object creerCadre_GEN(int type, int couleurBord, int couleurOmbre, int couleurFond, double epaisseur, double arrondi, int style, int options)
	{
		// A fixed-size list of the arguments in call order; equal arguments give equal frames.
		return Arrays.asList(type, couleurBord, couleurOmbre, couleurFond, epaisseur, arrondi, style, options);
	}

	public static Object creerCadre_GEN(int type, int couleurBord, int couleurOmbre, Object degradeFond, double epaisseur, double arrondi, int style, int options)
	{
		return Arrays.asList(type, couleurBord, couleurOmbre, degradeFond, epaisseur, arrondi, style, options);
	}

	public static Object creerCadre_GEN(String image, int[] decoupage, int[] marges, int couleurFond, int mode, int options)
	{
		return Arrays.asList(image, decoupage, marges, couleurFond, mode, options);
	}
}
