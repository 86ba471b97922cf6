// Stand-in for the fr.pcsoft.wdjava runtime: a window. Opening it creates its controls, takes its
// parameters, runs its init and starts its activity on the Android host.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import java.util.ArrayDeque;
import java.util.Deque;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

public abstract class WDFenetre extends WDChamp
{
	/** Windows opened since the runtime started, all windows together. */
	private static int ms_nbOuvertures = 0;

	private final Deque<String> m_procedures = new ArrayDeque<>();
	private boolean m_bOuverte = false;
	private Activity m_activite;

	protected abstract void creerChamps();

	public abstract WDProjet getProjet();

	public abstract IWDEnsembleElement getEnsemble();

	// Display settings of the generated windows: the values they all give.

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public int getModeActionBar()
	{
		return 1;
	}

	public boolean isGabaritSombre()
	{
		return false;
	}

	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	public boolean isMasquageAutomatiqueActionBar()
	{
		return false;
	}

	public int getModeContexteHF()
	{
		return 1;
	}

	public String getNomGabarit()
	{
		return "";
	}

	public static int getNbOuvertures()
	{
		return ms_nbOuvertures;
	}

	/** Opens the window with its parameters, then shows it on the host. */
	public void ouvrir(WDObjet[] parametres)
	{
		creerChamps();
		initialiserObjet();
		m_bOuverte = true;
		ms_nbOuvertures++;
		declarerGlobale(parametres == null ? new WDObjet[0] : parametres);
		init();
		System.out.println("[fenêtre] " + getTitre());
		demarrerActivite();
	}

	/** Closes the window and its activity. */
	public void fermer()
	{
		m_bOuverte = false;
		if (m_activite != null)
		{
			m_activite.finish();
			m_activite = null;
		}
	}

	public boolean isOuverte()
	{
		return m_bOuverte;
	}

	public void checkOuverture()
	{
		if (!m_bOuverte) throw new WDException("La fenêtre " + getNom() + " n'est pas ouverte.");
	}

	private void demarrerActivite()
	{
		Application application = WDProjet.getApplicationHote();
		if (application == null) return;
		try
		{
			Class<?> classe = Class.forName(getClass().getName() + "$WDActiviteFenetre", false, getClass().getClassLoader());
			application.startActivity(new Intent(application, classe).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		}
		catch (ClassNotFoundException e)
		{
			// a window without its own activity is shown in no other way
		}
	}

	/** Called by the window's activity when the host creates it. */
	public void setActivite(Activity activite)
	{
		m_activite = activite;
	}

	public WDFenetre getWDFenetreThis()
	{
		return this;
	}

	public void declarerGlobale(WDObjet[] parametres)
	{
		declarerGlobale(parametres, 0, 0);
	}

	public void declarerGlobale(WDObjet[] parametres, int nbMin, int nbMax)
	{
		if (parametres != null && parametres.length > nbMax)
		{
			throw new WDException("La fenêtre " + getNom() + " attend au plus " + nbMax + " paramètre(s), " + parametres.length + " reçu(s).");
		}
	}

	/** The window's globals are read through its fields: the name is not kept. */
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	public void init()
	{
	}

	public void initExecProcLocale(String nom)
	{
		m_procedures.push(nom);
	}

	public void finExecProcLocale()
	{
		m_procedures.poll();
	}

	/** The controls are reached through the window's fields: the name is not kept. */
	public void ajouter(String nom, WDChamp champ)
	{
	}

	public void ajouterActionBar(WDActionBar actionBar)
	{
	}

	// Display settings: ignored.

	public void setCouleur(int couleur)
	{
	}

	public void setCouleurFond(int couleur)
	{
	}

	public void setPositionFenetre(int position)
	{
	}

	public void setGFI(boolean gfi)
	{
	}

	public void setAnimationFenetre(int animation)
	{
	}

	public void setCouleurTexteAutomatique(int couleur)
	{
	}

	public void setCouleurBarreSysteme(int couleur)
	{
	}
}
