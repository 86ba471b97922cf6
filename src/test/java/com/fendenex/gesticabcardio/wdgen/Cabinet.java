package com.fendenex.gesticabcardio.wdgen;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.Server;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import android.provider.Settings;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonne;

/**
 * The practice as the tests see it: the H2 server that stands in for the HF server on
 * localhost:4900, the app started by its launcher on the Robolectric host, and the user.
 */
final class Cabinet
{
	private static File ms_base;
	private static Server ms_serveur;

	private Cabinet()
	{
	}

	/** Starts the server, on the data of the class's tests once started. */
	static void demarrerServeur() throws Exception
	{
		// A running server is reused. ms_base stays the same until finir, so a restart within one
		// class keeps its data.
		if (ms_serveur != null && ms_serveur.isRunning(false)) return;
		if (ms_base == null) ms_base = Files.createTempDirectory("serveur-hf").toFile();
		// H2's -ifNotExists lets the first remote connection create BdGestiCabCardio in the
		// temporary directory.
		ms_serveur = Server.createTcpServer("-tcp", "-tcpPort", "4900", "-ifNotExists", "-baseDir", ms_base.getPath()).start();
	}

	static void arreterServeur()
	{
		if (ms_serveur != null) ms_serveur.stop();
	}

	/** Stops the server; the next class's tests start on new data. */
	static void finir()
	{
		arreterServeur();
		ms_base = null;
	}

	/** Runs SQL on the server directly; answers the first column of the first row, if any. */
	static Object serveur(String sql) throws Exception
	{
		try (Connection c = DriverManager.getConnection("jdbc:h2:tcp://localhost:4900/BdGestiCabCardio", "admin", ""); Statement s = c.createStatement())
		{
			// execute returns false for statements without a result set, so DELETE or INSERT
			// answer null.
			if (!s.execute(sql)) return null;
			ResultSet rs = s.getResultSet();
			return rs.next() ? rs.getObject(1) : null;
		}
	}

	/** Android starts the app through its launcher, on a device with a serial number. */
	static GWDPGestiCabCardioAPP lancer()
	{
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
		Robolectric.buildActivity(GWDPGestiCabCardioAPP.WDLanceur.class).setup();
		return GWDPGestiCabCardioAPP.getInstance();
	}

	/** The user types the settings (practitioner: Dr Amrani) and saves them. */
	static void saisirParametres(GWDFfen_Connexion fen, String url, String cle)
	{
		fen.mWD_SAI_url.saisir(url);
		fen.mWD_SAI_app.saisir("3");
		fen.mWD_SAI_ste.saisir("7");
		fen.mWD_SAI_pratactif.saisir("Dr Amrani");
		fen.mWD_SAI_cleactivation.saisir(cle);
		fen.mWD_BTN_Enregistrer.toucher();
	}

	/**
	 * Behind the key check: the app is started, the settings of this machine are saved with a key
	 * that the start refuses, then the connection is opened with them by fWD_connectAppli.
	 */
	static GWDPGestiCabCardioAPP connecter() throws Exception
	{
		demarrerServeur();
		// Messages are cleared first so the refusal check sees only this start's messages. They
		// are cleared again at the end so callers see only their own.
		WDAPIDialogue.effacerMessages();
		GWDPGestiCabCardioAPP app = lancer();
		saisirParametres(app.mWD_fen_Connexion, "localhost", "1111-2222-3333-4444-5555");
		assertTrue(WDAPIDialogue.getMessages().contains("Votre clé d'activation est incorrecte"));
		// fWD_connectAppli sets these, which the start declares only once the key is accepted
		GWDPGestiCabCardioAPP.vWD_snombase = new WDChaineU();
		GWDPGestiCabCardioAPP.vWD_userBDD = new WDChaineU();
		GWDPGestiCabCardioAPP.vWD_mdpbdd = new WDChaineU();
		GWDCPProceduresGlobales.fWD_connectAppli();
		WDAPIDialogue.effacerMessages();
		return app;
	}

	/** Adds a record through the app's HF calls: item, value, item, value... */
	static WDObjet ajoute(String nom, Object... rubriquesValeurs)
	{
		WDObjet fichier = WDAPIHF.getFichierSansCasseNiAccent(nom);
		// hRaz clears the record buffer so items not named here do not carry values from the
		// previous record.
		WDAPIHF.hRaz(fichier);
		// Arguments go in name/value pairs: ("Praticien", "NomPraticien", "Dr Zeroual") sets one
		// item. An odd count fails on the missing value.
		for (int i = 0; i < rubriquesValeurs.length; i += 2) fichier.getRubriqueSansCasseNiAccent((String) rubriquesValeurs[i]).setValeur(rubriquesValeurs[i + 1]);
		assertTrue(WDAPIHF.hAjoute(fichier).getBoolean());
		return fichier;
	}

	/** Each row of the table, its cells in these columns joined by "|". */
	static List<String> lignes(WDTable table, WDColonne... colonnes)
	{
		List<String> valeurs = new ArrayList<>();
		// Table rows are numbered from 1 to getNbLignes.
		for (int i = 1; i <= table.getNbLignes(); i++)
		{
			StringBuilder ligne = new StringBuilder();
			// The separator goes only between cells, giving for example "Samira Tazi|07:55|S1|Vu".
			for (WDColonne colonne : colonnes) ligne.append(ligne.length() == 0 ? "" : "|").append(colonne.get(i).getString());
			valeurs.add(ligne.toString());
		}
		return valeurs;
	}
}
