// Stand-in for the fr.pcsoft.wdjava runtime: the base of every control and window. Only the name and
// the title are kept; the display settings are ignored.
package fr.pcsoft.wdjava.ui.champs;

import java.util.Arrays;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public class WDChamp extends WDObjet
{
	private String m_sNom = "";
	/**
	 * Empty until setTitre is called, so WDActivite.onCreate then shows an empty title.
	 */
	private String m_sTitre = "";

	public void initialiserObjet()
	{
	}

	public void terminerInitialisation()
	{
	}

	public void activerEcoute()
	{
	}

	public void setNom(String nom)
	{
		m_sNom = nom;
	}

	public String getNom()
	{
		return m_sNom;
	}

	public void setTitre(String titre)
	{
		m_sTitre = titre;
	}

	public String getTitre()
	{
		return m_sTitre;
	}

	/** A font: only its description is kept. */
	public Object creerPolice_GEN(String nom, double taille, int style)
	{
		// Equal name, size and style give equal fonts, since lists compare element by element.
		return Arrays.asList(nom, taille, style);
	}

	// Display settings: ignored.

	public void setFenetre(WDFenetre fenetre)
	{
	}

	public void setLibelle(String libelle)
	{
	}

	public void setQuid(long quid)
	{
	}

	public void setChecksum(String checksum)
	{
	}

	public void setType(int type)
	{
	}

	public void setBulle(String bulle)
	{
	}

	public void setMenuContextuelSysteme()
	{
	}

	public void setMenuContextuel(Object menu)
	{
	}

	public void setNote(String note, String noteAudio)
	{
	}

	public void setCurseurSouris(int curseur)
	{
	}

	public void setNavigable(boolean navigable)
	{
	}

	public void setEtatInitial(int etat)
	{
	}

	public void setPositionInitiale(int x, int y)
	{
	}

	public void setTailleInitiale(int largeur, int hauteur)
	{
	}

	public void setTailleMin(int largeur, int hauteur)
	{
	}

	public void setTailleMax(int largeur, int hauteur)
	{
	}

	public void setPlan(int plan)
	{
	}

	public void setVisibleInitial(boolean visible)
	{
	}

	public void setAltitude(int altitude)
	{
	}

	public void setAncrageInitial(int ancrage, int x, int y, int largeur, int hauteur, int options)
	{
	}

	public void setNumTab(int numero)
	{
	}

	public void setLettreAppel(int lettre)
	{
	}

	public void setTauxParallaxe(int x, int y)
	{
	}

	public void setPersistant(boolean persistant)
	{
	}

	public void setPresenceLibelle(boolean presence)
	{
	}

	public void setStyleLibelle(int couleur, Object police, int taille, int style, int couleurOmbre)
	{
	}

	public void setStyleLibelle(int couleur, int couleurFond, Object police, int taille, int style, int couleurOmbre)
	{
	}

	public void setCadreExterieur(Object cadre)
	{
	}

	public void setCadreExterieur(Object cadre, int margeGauche, int margeHaut, int margeDroite, int margeBas)
	{
	}

	public void setImageFond(String image)
	{
	}

	public void setImageFond(String image, int mode, int position, int etats)
	{
	}

	public void setImageFond(String image, int mode, int position, int etats, int options)
	{
	}

	public void setCadrageHorizontal(int cadrage)
	{
	}

	public void setCadrageVertical(int cadrage)
	{
	}

	public void setEllipse(int ellipse)
	{
	}

	public void setMiseABlancSiZero(boolean miseABlanc)
	{
	}

	public void setTypeSaisie(int type)
	{
	}

	public void setMasqueSaisie(WDObjet masque)
	{
	}

	public void setMasqueAffichage(WDObjet masque)
	{
	}

	public void setFormatMemorise(String format)
	{
	}

	public void setMotDePasse(boolean motDePasse)
	{
	}

	public void setTaille(int taille)
	{
	}

	public void setEffacementAutomatique(boolean effacement)
	{
	}

	public void setFinSaisieAutomatique(boolean fin)
	{
	}

	public void setVerifieOrthographe(boolean verifie)
	{
	}
}
