package com.fendenex.gesticabcardio.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

import org.h2.tools.Server;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;

/** Issue 4: the start on the Android host, the settings window and the way to a patient. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DemarrageTest
{
	private static Server ms_serveur;

	@Before
	public void preparer() throws Exception
	{
		if (ms_serveur == null)
		{
			File base = Files.createTempDirectory("serveur-hf").toFile();
			ms_serveur = Server.createTcpServer("-tcp", "-tcpPort", "4900", "-ifNotExists", "-baseDir", base.getPath()).start();
		}
		WDAPIDialogue.effacerMessages();
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, "0123456789abcdef");
	}

	@AfterClass
	public static void arreter()
	{
		if (ms_serveur != null) ms_serveur.stop();
		ms_serveur = null;
	}

	/** Android starts the app through its launcher. */
	private static GWDPGestiCabCardioAPP lancer()
	{
		Robolectric.buildActivity(GWDPGestiCabCardioAPP.WDLanceur.class).setup();
		return GWDPGestiCabCardioAPP.getInstance();
	}

	/** Behind the key check: what the start sets before it connects, then the connection. */
	private static GWDPGestiCabCardioAPP connecter()
	{
		GWDPGestiCabCardioAPP app = new GWDPGestiCabCardioAPP();
		GWDPGestiCabCardioAPP.vWD_maconnec = new WDHF_Connexion("maconnec");
		GWDPGestiCabCardioAPP.vWD_urlgpw = new WDChaineU("localhost");
		GWDPGestiCabCardioAPP.vWD_snombase = new WDChaineU();
		GWDPGestiCabCardioAPP.vWD_userBDD = new WDChaineU();
		GWDPGestiCabCardioAPP.vWD_mdpbdd = new WDChaineU();
		GWDCPProceduresGlobales.fWD_connectAppli();
		return app;
	}

	private static Activity activiteDemarree()
	{
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		try
		{
			@SuppressWarnings("unchecked")
			Class<? extends Activity> classe = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			return Robolectric.buildActivity(classe, intent).setup().get();
		}
		catch (ClassNotFoundException e)
		{
			throw new AssertionError(e);
		}
	}

	private static void saisirParametres(GWDFfen_Connexion fen, String url, String cle)
	{
		fen.mWD_SAI_url.saisir(url);
		fen.mWD_SAI_app.saisir("3");
		fen.mWD_SAI_ste.saisir("7");
		fen.mWD_SAI_pratactif.saisir("Dr Amrani");
		fen.mWD_SAI_cleactivation.saisir(cle);
		fen.mWD_BTN_Enregistrer.toucher();
	}

	private static List<String> colonne(GWDFtel_listePatients liste)
	{
		List<String> valeurs = new ArrayList<>();
		for (int i = 1; i <= liste.mWD_TABLE_Patients.getNbLignes(); i++) valeurs.add(liste.mWD_TABLE_Patients.mWD_prenomNom2.get(i).getString());
		return valeurs;
	}

	@Test
	public void premierDemarrageOuvreLesParametres()
	{
		GWDPGestiCabCardioAPP app = lancer();
		assertTrue(app.mWD_fen_Connexion.isOuverte());
		assertFalse(app.mWD_fen_Menu.isOuverte());
		assertEquals("Connexion", activiteDemarree().getTitle());
		assertEquals("", app.mWD_fen_Connexion.mWD_SAI_url.getString());
	}

	@Test
	public void parametresEnregistresEtCleRefusee()
	{
		GWDPGestiCabCardioAPP app = lancer();
		saisirParametres(app.mWD_fen_Connexion, "localhost", "1111-2222-3333-4444-5555");
		// saving runs the start again: the key is refused and the settings window opens again
		assertTrue(WDAPIDialogue.getMessages().contains("Votre clé d'activation est incorrecte"));
		assertTrue(app.mWD_fen_Connexion.isOuverte());
		assertFalse(app.mWD_fen_Menu.isOuverte());
		assertEquals("localhost", app.mWD_fen_Connexion.mWD_SAI_url.getString());

		// a new start reads the saved settings back (the record is modified, not added again)
		WDAPIDialogue.effacerMessages();
		app = lancer();
		assertEquals("Votre clé d'activation est incorrecte", WDAPIDialogue.getMessages().get(0));
		GWDFfen_Connexion fen = app.mWD_fen_Connexion;
		assertEquals("3", fen.mWD_SAI_app.getString());
		assertEquals("Dr Amrani", fen.mWD_SAI_pratactif.getString());
		assertEquals("1111-2222-3333-4444-5555", fen.mWD_SAI_cleactivation.getString());
		saisirParametres(fen, "serveur.cabinet", "");
		assertTrue(app.mWD_fen_Connexion.isOuverte());
		assertEquals("serveur.cabinet", app.mWD_fen_Connexion.mWD_SAI_url.getString());
		assertEquals(1L, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parammobile")).getLong());
	}

	@Test
	public void listeDesPatients()
	{
		GWDPGestiCabCardioAPP app = connecter();
		String[][] patients = {{"QX1", "Yasmine", "Xylo"}, {"QX2", "Karim", "XYLOPHONE"}, {"QX3", "Nadia", "Berrada"}};
		for (String[] p : patients)
		{
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("bdpatient"));
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("idbdpatient").setValeur(p[0]);
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("prenom").setValeur(p[1]);
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("nom").setValeur(p[2]);
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("prenomnom2").setValeur(p[1] + " " + p[2]);
			assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bdpatient")).getBoolean());
		}
		WDAPIFenetre.ouvreFille(app.mWD_fen_Menu);
		app.mWD_fen_Menu.mWD_BTN_Patients.toucher();
		GWDFtel_listePatients liste = app.mWD_tel_listePatients;
		assertTrue(colonne(liste).contains("Nadia Berrada"));

		liste.mWD_SAI_Recherche.saisir("xYl");
		assertEquals(List.of("Karim XYLOPHONE", "Yasmine Xylo"), colonne(liste));
		liste.mWD_SAI_Recherche.saisir("personne");
		assertEquals(List.of(), colonne(liste));

		liste.mWD_SAI_Recherche.saisir("berr");
		liste.mWD_TABLE_Patients.choisirLigne(1);
		assertTrue(app.mWD_fen_dossier.isOuverte());
		assertEquals("QX3", app.mWD_fen_dossier.vWD_id_pati.getString());
		assertTrue(app.mWD_fen_dossier.mWD_chp_patient.getString().startsWith("Nadia Berrada"));
	}

	@Test
	public void fichePatientDonneDesNumerosQuiSeSuivent()
	{
		GWDPGestiCabCardioAPP app = connecter();
		WDAPIFenetre.ouvreFille(app.mWD_tel_listePatients);
		String[][] patients = {{"Omar", "Zerhouni", "19700101", "0611"}, {"Leila", "Zerhouni", "19850320", "0622"}};
		List<String> ids = new ArrayList<>();
		for (String[] p : patients)
		{
			app.mWD_tel_listePatients.mWD_BTN_Ajouter.toucher();
			GWDFTel_Fiche_Saisie_Simple_BDPatient fiche = app.mWD_Tel_Fiche_Saisie_Simple_BDPatient;
			assertTrue(fiche.isOuverte());
			fiche.mWD_SAI_prenom.saisir(p[0]);
			fiche.mWD_SAI_nom.saisir(p[1]);
			fiche.mWD_SAI_datedenaissance.saisir(p[2]);
			fiche.mWD_SAI_gsm.saisir(p[3]);
			fiche.mWD_BTN_Enregistrer.toucher();
			assertFalse(fiche.isOuverte());
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("bdpatient"), WDAPIHF.getRubriqueSansCasseNiAccent("prenomnom2"), new WDChaineU(p[0] + " " + p[1]), 0x80000);
			assertTrue(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bdpatient")).getBoolean());
			ids.add(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("idbdpatient").getString());
		}
		String prefixe = "PT" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyMM"));
		assertTrue(ids.get(0), ids.get(0).startsWith(prefixe));
		assertEquals(Long.parseLong(ids.get(0).substring(6)) + 1, Long.parseLong(ids.get(1).substring(6)));
		assertEquals(prefixe, ids.get(1).substring(0, 6));
		app.mWD_tel_listePatients.mWD_SAI_Recherche.saisir("zerhouni");
		assertEquals(List.of("Leila Zerhouni", "Omar Zerhouni"), colonne(app.mWD_tel_listePatients));
	}
}
