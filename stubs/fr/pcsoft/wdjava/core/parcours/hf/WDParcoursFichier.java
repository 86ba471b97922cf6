// Stand-in for the fr.pcsoft.wdjava runtime: FOR EACH record of a file (those whose item has a
// value, or all of them) or of a query's result. Each turn puts the record in the file's buffer.
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

public class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF m_fichier;
	private boolean m_premier = true;

	private WDParcoursFichier(WDFichierHF fichier)
	{
		m_fichier = fichier;
	}

	/** The records of the file whose item has the value. */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, WDObjet valeur, int sens, boolean options)
	{
		WDFichierHF f = WDFichierHF.de(fichier);
		WDFichierHF.executer(f, null, () ->
		{
			f.chercher(rubrique == null ? null : f.rubrique(rubrique), valeur);
			return null;
		});
		return new WDParcoursFichier(f);
	}

	/** The records of a query's result, or all those of a file. */
	public static IWDParcours pourTout(WDObjet fichier, WDObjet rubrique, boolean options)
	{
		WDFichierHF f = WDFichierHF.de(fichier);
		if (f.isRequete()) return new WDParcoursFichier(f);
		return pourTout(f, rubrique, null, 1, options);
	}

	@Override
	public boolean testParcours()
	{
		boolean lu = m_premier ? m_fichier.lire(0) : m_fichier.lireSuivant();
		m_premier = false;
		return lu;
	}

	@Override
	public void finParcours()
	{
	}

	@Override
	public WDObjet getVariableParcours()
	{
		return m_fichier;
	}
}
