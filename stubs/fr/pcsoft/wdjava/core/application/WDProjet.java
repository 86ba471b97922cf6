// Stand-in for the fr.pcsoft.wdjava runtime: the project. It holds the windows, the stored queries,
// the collections of procedures and the globals, and runs the start of the application.
package fr.pcsoft.wdjava.core.application;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import android.app.Application;

import fr.pcsoft.wdjava.core.WDCallback;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public abstract class WDProjet implements IWDEnsembleElement
{
	private static WDProjet ms_instance;

	private final Map<String, WDFenetre> m_fenetres = new LinkedHashMap<>();
	private final List<WDDescRequeteWDR> m_requetes = new ArrayList<>();
	private final List<WDCollProcAndroid> m_collections = new ArrayList<>();

	protected WDProjet()
	{
		ms_instance = this;
	}

	public static WDProjet getInstanceProjet()
	{
		return ms_instance;
	}

	/** The Android application of the host, null when the code runs without one. */
	public static Application getApplicationHote()
	{
		try
		{
			return (Application) Class.forName("org.robolectric.RuntimeEnvironment").getMethod("getApplication").invoke(null);
		}
		catch (ReflectiveOperationException | LinkageError | RuntimeException e)
		{
			return null;
		}
	}

	/** The host's files folder. */
	public static File getRepertoireFichiers()
	{
		Application application = getApplicationHote();
		if (application != null) return application.getFilesDir();
		return new File(System.getProperty("java.io.tmpdir"), "gesticab");
	}

	/**
	 * The start of the application: the resources, the collections, the project's initialisation,
	 * then the first window unless the initialisation opened a window itself.
	 */
	public void lancer()
	{
		declarerRessources();
		initCollections();
		int nbOuvertures = WDFenetre.getNbOuvertures();
		trtInitProjet();
		if (WDFenetre.getNbOuvertures() == nbOuvertures)
		{
			getFenetre(getNomPremiereFenetre()).ouvrir(new WDObjet[0]);
		}
	}

	public void ajouterFenetre(String nom, WDFenetre fenetre)
	{
		m_fenetres.put(nom.toLowerCase(), fenetre);
	}

	public WDFenetre getFenetre(String nom)
	{
		WDFenetre fenetre = m_fenetres.get(nom.toLowerCase());
		if (fenetre == null) throw new WDException("La fenêtre " + nom + " n'existe pas.");
		return fenetre;
	}

	public void ajouterRequeteWDR(WDDescRequeteWDR requete)
	{
		m_requetes.add(requete);
	}

	/** The stored queries, in the order the project gave them. */
	public List<WDDescRequeteWDR> getRequetesWDR()
	{
		return m_requetes;
	}

	public void ajouterCollectionProcedures(WDCollProcAndroid collection)
	{
		m_collections.add(collection);
	}

	/** The project's globals are read through its fields: the name is not kept. */
	public void ajouterVariableGlobale(String nom, WDObjet variable)
	{
	}

	/** The files the project uses are Android resources: nothing to keep. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String options)
	{
	}

	public void setLangueProjet(int[] langues, int[] alphabets, int langueDefaut, boolean langueSysteme)
	{
	}

	/** Runs the global procedure fWD_<nom> (name without case) of the project's collections. */
	public WDObjet appelerProcedureGlobale(String nom, WDObjet... parametres)
	{
		for (WDCollProcAndroid collection : m_collections)
		{
			for (Method methode : collection.getClass().getMethods())
			{
				if (!Modifier.isStatic(methode.getModifiers()) || !methode.getName().equalsIgnoreCase("fWD_" + nom)
					|| methode.getParameterCount() != parametres.length) continue;
				try
				{
					Object resultat = methode.invoke(null, (Object[]) parametres);
					return resultat instanceof WDObjet ? (WDObjet) resultat : null;
				}
				catch (InvocationTargetException e)
				{
					if (e.getCause() instanceof RuntimeException) throw (RuntimeException) e.getCause();
					throw new IllegalStateException(e.getCause());
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
		throw new WDException("La procédure " + nom + " n'existe pas.");
	}

	/** The project's dialogue of that number: each project answers for its own. */
	public WDObjet afficherDialogue(int idDialogue, WDCallback callback, String... parametres)
	{
		throw new WDException("Le dialogue " + idDialogue + " n'existe pas.");
	}

	public WDObjet afficherSaisie(int idSaisie, WDObjet cible, String... parametres)
	{
		throw new WDException("La saisie " + idSaisie + " n'existe pas.");
	}

	/** The name of the window opened after the project's initialisation. */
	public abstract String getNomPremiereFenetre();

	public abstract void trtInitProjet();

	public abstract int getInfoPlateforme(EWDInfoPlateforme info);

	protected abstract void declarerRessources();

	public abstract void initCollections();

	public abstract void terminaisonCollections();

	public abstract String getAdresseEmail();

	public abstract String getFichierWDM();

	public abstract String getFormatMasqueDate();

	public abstract String getFormatMasqueHeure();

	public abstract int getIdIconeApplication();

	public abstract int getIdNomApplication();

	public abstract String getJourSemaine();

	public abstract String getMoisAnnee();

	public abstract String getMotDePasseAnalyse();

	public abstract String getNomAPK();

	public abstract String getNomAnalyse();

	public abstract String getNomConfiguration();

	public abstract String getNomProjet();

	public abstract String getNomSociete();

	public abstract int getNombreDecimaleMonetaire();

	public abstract String getPackageRacine();

	public abstract String getSeparateurDecimale();

	public abstract String getSeparateurDecimaleMonetaire();

	public abstract String getSeparateurMillier();

	public abstract String getSeparateurMillierMonetaire();

	public abstract String getSymboleMonetaire();

	public abstract String getVersionApplication();

	public abstract boolean isActiveThemeMaterialDesign();

	public abstract boolean isAffectationTableauParCopie();

	public abstract boolean isAssistanceAutoHFActive();

	public abstract boolean isCreationAutoFichierDonnees();

	public abstract boolean isIgnoreErreurCertificatHTTPS();

	public abstract boolean isModeAnsi();

	public abstract boolean isModeGestionFichierMultiUtilisateur();

	public abstract boolean isUniteAffichageLogique();
}
