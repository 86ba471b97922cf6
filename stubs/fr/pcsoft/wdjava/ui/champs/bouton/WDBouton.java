// Stand-in for the fr.pcsoft.wdjava runtime: a button. A tap of the user (toucher) runs
// clicSurBoutonGauche when the button listens to clicks.
package fr.pcsoft.wdjava.ui.champs.bouton;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDBouton extends WDChamp
{
	private boolean m_bEcouteClic = false;

	public void activerEcouteurClic()
	{
		m_bEcouteClic = true;
	}

	/** The user taps the button. */
	public void toucher()
	{
		if (m_bEcouteClic) clicSurBoutonGauche();
	}

	public void clicSurBoutonGauche()
	{
	}

	// Display settings: ignored.

	public void setImageEtat(int etat)
	{
	}

	public void setImageFondEtat(int etat)
	{
	}

	public void setTypeBouton(int type)
	{
	}

	public void setTypeActionPredefinie(int type)
	{
	}

	public void setBoutonOnOff(boolean onOff)
	{
	}

	public void setLibelleVAlign(int alignement)
	{
	}

	public void setLibelleHAlign(int alignement)
	{
	}

	public void setImage(String image, int mode, int position, int etats, String imageSurvol, String imageEnfonce, String imageGrisee)
	{
	}

	public void setStyleLibelleRepos(int couleur, Object police, int style, int couleurOmbre)
	{
	}

	public void setStyleLibelleSurvol(int couleur, Object police, int style, int couleurOmbre)
	{
	}

	public void setStyleLibelleEnfonce(int couleur, Object police, int style, int couleurOmbre)
	{
	}

	public void setCadreRepos(Object cadre)
	{
	}

	public void setCadreSurvol(Object cadre)
	{
	}

	public void setCadreEnfonce(Object cadre)
	{
	}

	public void setImageFond9Images(int[] decoupage, int gauche, int haut, int droite, int bas)
	{
	}
}
