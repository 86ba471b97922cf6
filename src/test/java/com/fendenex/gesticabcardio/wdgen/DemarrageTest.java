/*
 * Drives the app under Robolectric against the H2 server on port 4900 that Cabinet starts. It
 * covers the first start and the settings window, the patient list and patient form, and then the
 * waiting-room and operating-room windows. Most tests go through Cabinet.connecter and then write
 * records with WDAPIHF that the windows read back. All tests of the class share one server and its
 * data, because demarrerServeur returns early while the server runs and only arreter drops that
 * data. So each test uses its own ids and names, and praticiens empties PRATICIEN before filling
 * it.
 */
package com.fendenex.gesticabcardio.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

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

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.combo.WDCombo;

/**
 * The start on the Android host, the settings window and the way to a patient; the waiting-room
 * and operating-room windows.
 */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DemarrageTest
{
	/**
	 * Messages are cleared before each test, so getMessages holds only what that test produced;
	 * the checks on the first or last message rely on this.
	 */
	@Before
	public void preparer()
	{
		WDAPIDialogue.effacerMessages();
	}

	/**
	 * finir stops the server and forgets its data directory, so the next test class starts on a
	 * new, empty base.
	 */
	@AfterClass
	public static void arreter()
	{
		Cabinet.finir();
	}

	private static Activity activiteDemarree() throws Exception
	{
		// Robolectric records the intents of the activities the app starts. This takes the next
		// recorded intent, builds that activity class from its component name and runs it through
		// setup, so that the window's Android side can be checked.
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	private static List<String> colonne(GWDFtel_listePatients liste)
	{
		// Only the visible name column is compared, as in "Nadia Berrada".
		return Cabinet.lignes(liste.mWD_TABLE_Patients, liste.mWD_TABLE_Patients.mWD_prenomNom2);
	}

	@Test
	public void premierDemarrageOuvreLesParametres() throws Exception
	{
		// lancer alone, without connecting: the first start opens the settings window rather than
		// the menu, with an empty URL field.
		GWDPGestiCabCardioAPP app = Cabinet.lancer();
		assertTrue(app.mWD_fen_Connexion.isOuverte());
		assertFalse(app.mWD_fen_Menu.isOuverte());
		assertEquals("Connexion", activiteDemarree().getTitle());
		assertEquals("", app.mWD_fen_Connexion.mWD_SAI_url.getString());
	}

	@Test
	public void parametresEnregistresEtCleRefusee()
	{
		GWDPGestiCabCardioAPP app = Cabinet.lancer();
		// saisirParametres also types "3", "7" and the practitioner "Dr Amrani", which the second
		// start below reads back.
		Cabinet.saisirParametres(app.mWD_fen_Connexion, "localhost", "1111-2222-3333-4444-5555");
		// saving runs the start again: the key is refused and the settings window opens again
		assertTrue(WDAPIDialogue.getMessages().contains("Votre clé d'activation est incorrecte"));
		assertTrue(app.mWD_fen_Connexion.isOuverte());
		assertFalse(app.mWD_fen_Menu.isOuverte());
		assertEquals("localhost", app.mWD_fen_Connexion.mWD_SAI_url.getString());

		// a new start reads the saved settings back (the record is modified, not added again)
		WDAPIDialogue.effacerMessages();
		app = Cabinet.lancer();
		assertEquals("Votre clé d'activation est incorrecte", WDAPIDialogue.getMessages().get(0));
		GWDFfen_Connexion fen = app.mWD_fen_Connexion;
		assertEquals("3", fen.mWD_SAI_app.getString());
		assertEquals("Dr Amrani", fen.mWD_SAI_pratactif.getString());
		assertEquals("1111-2222-3333-4444-5555", fen.mWD_SAI_cleactivation.getString());
		// When an empty key is saved with a new URL, the settings window stays open and shows that
		// URL.
		Cabinet.saisirParametres(fen, "serveur.cabinet", "");
		assertTrue(app.mWD_fen_Connexion.isOuverte());
		assertEquals("serveur.cabinet", app.mWD_fen_Connexion.mWD_SAI_url.getString());
		assertEquals(1L, WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("parammobile")).getLong());
	}

	@Test
	public void listeDesPatients() throws Exception
	{
		// connecter leaves the connection open and the messages cleared, so the list reads the
		// patients added below.
		GWDPGestiCabCardioAPP app = Cabinet.connecter();
		String[][] patients = {{"QX1", "Yasmine", "Xylo"}, {"QX2", "Karim", "XYLOPHONE"}, {"QX3", "Nadia", "Berrada"}};
		for (String[] p : patients)
		{
			// hRaz clears the buffer so that no item of the previous patient carries over into
			// this record.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("bdpatient"));
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("idbdpatient").setValeur(p[0]);
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("prenom").setValeur(p[1]);
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("nom").setValeur(p[2]);
			// prenomnom2 is filled here as first name, a space and last name, because the list
			// shows and filters that item rather than prenom and nom.
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("prenomnom2").setValeur(p[1] + " " + p[2]);
			assertTrue(WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bdpatient")).getBoolean());
		}
		WDAPIFenetre.ouvreFille(app.mWD_fen_Menu);
		app.mWD_fen_Menu.mWD_BTN_Patients.toucher();
		GWDFtel_listePatients liste = app.mWD_tel_listePatients;
		assertTrue(colonne(liste).contains("Nadia Berrada"));

		// The search ignores case: "xYl" matches both "Xylo" and "XYLOPHONE". The rows come sorted
		// by name, Karim before Yasmine, even though Yasmine was added first.
		liste.mWD_SAI_Recherche.saisir("xYl");
		assertEquals(List.of("Karim XYLOPHONE", "Yasmine Xylo"), colonne(liste));
		liste.mWD_SAI_Recherche.saisir("personne");
		assertEquals(List.of(), colonne(liste));

		liste.mWD_SAI_Recherche.saisir("berr");
		// Rows are numbered from 1. With "berr" the only row is Nadia Berrada (QX3), and choosing
		// it opens the file with that id.
		liste.mWD_TABLE_Patients.choisirLigne(1);
		assertTrue(app.mWD_fen_dossier.isOuverte());
		assertEquals("QX3", app.mWD_fen_dossier.vWD_id_pati.getString());
		assertTrue(app.mWD_fen_dossier.mWD_chp_patient.getString().startsWith("Nadia Berrada"));
	}

	@Test
	public void fichePatientDonneDesNumerosQuiSeSuivent() throws Exception
	{
		GWDPGestiCabCardioAPP app = Cabinet.connecter();
		WDAPIFenetre.ouvreFille(app.mWD_tel_listePatients);
		String[][] patients = {{"Omar", "Zerhouni", "19700101", "0611"}, {"Leila", "Zerhouni", "19850320", "0622"}};
		List<String> ids = new ArrayList<>();
		for (String[] p : patients)
		{
			// Each round opens a new form from the list's add button.
			app.mWD_tel_listePatients.mWD_BTN_Ajouter.toucher();
			GWDFTel_Fiche_Saisie_Simple_BDPatient fiche = app.mWD_Tel_Fiche_Saisie_Simple_BDPatient;
			assertTrue(fiche.isOuverte());
			fiche.mWD_SAI_prenom.saisir(p[0]);
			fiche.mWD_SAI_nom.saisir(p[1]);
			fiche.mWD_SAI_datedenaissance.saisir(p[2]);
			fiche.mWD_SAI_gsm.saisir(p[3]);
			fiche.mWD_BTN_Enregistrer.toucher();
			// Saving closes the form; the record is then found by its full name to read the id the
			// form gave it.
			assertFalse(fiche.isOuverte());
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("bdpatient"), WDAPIHF.getRubriqueSansCasseNiAccent("prenomnom2"), new WDChaineU(p[0] + " " + p[1]), 0x80000);
			assertTrue(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bdpatient")).getBoolean());
			ids.add(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("idbdpatient").getString());
		}
		// An id is "PT" plus the current two-digit year and month, six characters in all, followed
		// by a number that grows by one per patient. For example, a suffix of 41 on the first id
		// means 42 on the second.
		String prefixe = "PT" + LocalDate.now().format(DateTimeFormatter.ofPattern("yyMM"));
		assertTrue(ids.get(0), ids.get(0).startsWith(prefixe));
		assertEquals(Long.parseLong(ids.get(0).substring(6)) + 1, Long.parseLong(ids.get(1).substring(6)));
		assertEquals(prefixe, ids.get(1).substring(0, 6));
		// Typing the search refills the list, which then shows both new patients sorted by name.
		app.mWD_tel_listePatients.mWD_SAI_Recherche.saisir("zerhouni");
		assertEquals(List.of("Leila Zerhouni", "Omar Zerhouni"), colonne(app.mWD_tel_listePatients));

		// a birth date that does not exist: the patient is not written and the form stays open
		app.mWD_tel_listePatients.mWD_BTN_Ajouter.toucher();
		GWDFTel_Fiche_Saisie_Simple_BDPatient fiche = app.mWD_Tel_Fiche_Saisie_Simple_BDPatient;
		fiche.mWD_SAI_nom.saisir("Zerhouni");
		fiche.mWD_SAI_datedenaissance.saisir("19850230");
		fiche.mWD_BTN_Enregistrer.toucher();
		assertTrue(fiche.isOuverte());
		// The last message names the rejected value, and the list still holds only the two earlier
		// patients.
		assertTrue(WDAPIDialogue.getMessages().get(WDAPIDialogue.getMessages().size() - 1).contains("19850230"));
		assertEquals(List.of("Leila Zerhouni", "Omar Zerhouni"), colonne(app.mWD_tel_listePatients));
	}

	/** The server's practitioners are these only. */
	private static void praticiens(String... noms) throws Exception
	{
		// hCreationSiInexistant makes sure the table exists before the SQL DELETE, which H2
		// refuses on a missing table.
		WDAPIHF.hCreationSiInexistant(WDAPIHF.getFichierSansCasseNiAccent("praticien"));
		// Deleting directly on the server removes practitioners left by earlier tests of the
		// class, which share the base.
		Cabinet.serveur("DELETE FROM PRATICIEN");
		for (String nom : noms) Cabinet.ajoute("Praticien", "NomPraticien", nom);
	}

	private static List<String> elements(WDCombo combo)
	{
		List<String> valeurs = new ArrayList<>();
		// Combo elements are numbered from 1 up to getNbElements.
		for (int i = 1; i <= combo.getNbElements(); i++) valeurs.add(combo.get(i).getString());
		return valeurs;
	}

	private static List<String> lignes(GWDFfen_SDA sda)
	{
		// Four columns per row, joined by "|", as in "Samira Tazi|07:55|S1|Vu".
		return Cabinet.lignes(sda.mWD_TABLE_SDA, sda.mWD_TABLE_SDA.mWD_Titre, sda.mWD_TABLE_SDA.mWD_hrarivee, sda.mWD_TABLE_SDA.mWD_Salle, sda.mWD_TABLE_SDA.mWD_Statut);
	}

	private static List<String> lignes(GWDFfen_bloc bloc)
	{
		// Six columns per row: entry date, patient name, room, title, diagnosis and act.
		GWDFfen_bloc.GWDTABLE_Bloc t = bloc.mWD_TABLE_Bloc;
		return Cabinet.lignes(t, t.mWD_dateEntree, t.mWD_prenomNom2, t.mWD_Salle, t.mWD_Titre, t.mWD_diagnostique, t.mWD_ActeChir);
	}

	@Test
	public void salleDAttente() throws Exception
	{
		GWDPGestiCabCardioAPP app = Cabinet.connecter();
		praticiens("Dr Zeroual", "Dr Amrani");
		// BASIC_ISO_DATE gives yyyyMMdd, the form that dateSimple and SAI_Date hold.
		String jour = LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE);
		// Dr Amrani has two events today and one on a fixed earlier day; Dr Zeroual has one today.
		Cabinet.ajoute("AgendaEvénement", "praticien", "Dr Amrani", "dateSimple", jour, "DateDébut", jour + "100000000", "heureArrivée", "09:50", "Titre", "Rachid Alaoui", "Salle", "S2", "Statut", "Arrivé");
		Cabinet.ajoute("AgendaEvénement", "praticien", "Dr Amrani", "dateSimple", jour, "DateDébut", jour + "080000000", "heureArrivée", "07:55", "Titre", "Samira Tazi", "Salle", "S1", "Statut", "Vu");
		Cabinet.ajoute("AgendaEvénement", "praticien", "Dr Zeroual", "dateSimple", jour, "DateDébut", jour + "090000000", "heureArrivée", "08:40", "Titre", "Hind Filali", "Salle", "S3", "Statut", "Attente");
		Cabinet.ajoute("AgendaEvénement", "praticien", "Dr Amrani", "dateSimple", "20240105", "DateDébut", "20240105110000000", "heureArrivée", "10:30", "Titre", "Omar Idrissi", "Salle", "S1", "Statut", "Vu");
		WDAPIFenetre.ouvreFille(app.mWD_fen_Menu);
		app.mWD_fen_Menu.mWD_BTN_SDA.toucher();
		GWDFfen_SDA sda = app.mWD_fen_SDA;
		assertTrue(sda.isOuverte());
		// The practitioners come sorted, though Dr Zeroual was added first. The default, Dr
		// Amrani, is both the first name in the list and the practitioner typed in the settings by
		// connecter.
		assertEquals(List.of("Dr Amrani", "Dr Zeroual"), elements(sda.mWD_COMBO_Praticien));
		assertEquals("Dr Amrani", sda.mWD_COMBO_Praticien.getString());
		assertEquals(jour, sda.mWD_SAI_Date.getString());
		// Only today's events for Dr Amrani appear, ordered by time: Samira Tazi at 07:55 comes
		// before Rachid Alaoui at 09:50, though she was added second.
		assertEquals(List.of("Samira Tazi|07:55|S1|Vu", "Rachid Alaoui|09:50|S2|Arrivé"), lignes(sda));

		// A change of practitioner refills the table at once.
		sda.mWD_COMBO_Praticien.choisir("Dr Zeroual");
		assertEquals(List.of("Hind Filali|08:40|S3|Attente"), lignes(sda));
		sda.mWD_COMBO_Praticien.choisir("Dr Amrani");
		// A change of date also refills the table: the earlier day shows only Omar Idrissi, and
		// the day after it shows nothing.
		sda.mWD_SAI_Date.saisir("20240105");
		assertEquals(List.of("Omar Idrissi|10:30|S1|Vu"), lignes(sda));
		sda.mWD_SAI_Date.saisir("20240106");
		assertEquals(List.of(), lignes(sda));
	}

	@Test
	public void blocOperatoire() throws Exception
	{
		GWDPGestiCabCardioAPP app = Cabinet.connecter();
		praticiens("Dr Zeroual", "Dr Amrani");
		// The name column of the operating-room rows shows these records' prenomNom2, matched
		// through IDBDPatient.
		Cabinet.ajoute("BDPatient", "IDBDPatient", "QB1", "prenomNom2", "Ali Bennani");
		Cabinet.ajoute("BDPatient", "IDBDPatient", "QB2", "prenomNom2", "Sara Kettani");
		LocalDate aujourdhui = LocalDate.now();
		String jour = aujourdhui.format(DateTimeFormatter.BASIC_ISO_DATE);
		String avantHier = aujourdhui.minusDays(2).format(DateTimeFormatter.BASIC_ISO_DATE);
		// patient, date, practitioner, room, title, diagnosis, act
		String[][] admissions = {{"QB1", jour, "Dr Amrani", "Bloc B", "Coronarographie", "Angor", "Stent"},
			{"QB2", jour, "Dr Amrani", "Bloc A", "Pacemaker", "BAV", "Pose PM"},
			{"QB1", avantHier, "Dr Amrani", "Bloc B", "Holter", "Syncope", "Pose Holter"},
			{"QB2", aujourdhui.minusDays(3).format(DateTimeFormatter.BASIC_ISO_DATE), "Dr Amrani", "Bloc A", "Avant", "-", "-"},
			{"QB1", aujourdhui.plusDays(1).format(DateTimeFormatter.BASIC_ISO_DATE), "Dr Amrani", "Bloc A", "Après", "-", "-"},
			{"QB2", jour, "Dr Zeroual", "Bloc A", "Ablation", "FA", "Ablation FA"}};
		for (String[] a : admissions)
		{
			// Cabinet.ajoute returns the file after hAjoute, so the new visit's IDVisaEntree can
			// be read from it and used to link the room event.
			int id = Cabinet.ajoute("VisaEntree", "IDBDPatient", a[0], "dateEntrée", a[1], "medTrt", a[2], "diagnostique", a[5], "ActeChir", a[6]).getRubriqueSansCasseNiAccent("IDVisaEntree").getInt();
			Cabinet.ajoute("AgendaEvénementBloc", "IDVisaEntree", id, "Salle", a[3], "Titre", a[4]);
		}
		WDAPIFenetre.ouvreFille(app.mWD_fen_Menu);
		app.mWD_fen_Menu.mWD_BTN_Bloc.toucher();
		GWDFfen_bloc bloc = app.mWD_fen_bloc;
		assertTrue(bloc.isOuverte());
		assertEquals(List.of("Dr Amrani", "Dr Zeroual"), elements(bloc.mWD_COMBO_Praticien));
		assertEquals("Dr Amrani", bloc.mWD_COMBO_Praticien.getString());
		assertEquals(jour, bloc.mWD_SAI_Du.getString());
		assertEquals(jour, bloc.mWD_SAI_Au.getString());
		// The default range runs from today to today, so the three-day-old row, tomorrow's row and
		// Dr Zeroual's row are left out. The two rows for today come in room order, Bloc A before
		// Bloc B.
		assertEquals(List.of(jour + "|Sara Kettani|Bloc A|Pacemaker|BAV|Pose PM", jour + "|Ali Bennani|Bloc B|Coronarographie|Angor|Stent"), lignes(bloc));

		// Moving the start back two days adds the Holter row. The rows are grouped by room and
		// then ordered by date, so Ali Bennani's two Bloc B rows follow the Bloc A row with the
		// earlier date first, and the three-day-old Bloc A row still stays out.
		bloc.mWD_SAI_Du.saisir(avantHier);
		assertEquals(List.of(jour + "|Sara Kettani|Bloc A|Pacemaker|BAV|Pose PM", avantHier + "|Ali Bennani|Bloc B|Holter|Syncope|Pose Holter",
			jour + "|Ali Bennani|Bloc B|Coronarographie|Angor|Stent"), lignes(bloc));
		bloc.mWD_COMBO_Praticien.choisir("Dr Zeroual");
		// Dr Zeroual has only today's ablation.
		assertEquals(List.of(jour + "|Sara Kettani|Bloc A|Ablation|FA|Ablation FA"), lignes(bloc));
		bloc.mWD_SAI_Du.saisir("20000101");
		bloc.mWD_SAI_Au.saisir("20000131");
		// A range in which no visit falls empties the table.
		assertEquals(List.of(), lignes(bloc));
	}
}
