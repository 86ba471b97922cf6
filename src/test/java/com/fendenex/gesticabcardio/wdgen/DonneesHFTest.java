/*
 * Tests the application's data access against the server: each test starts connected through
 * Cabinet.connecter, writes rows with Cabinet.ajoute and checks them with SQL through
 * Cabinet.serveur or by running the application's stored queries. The requete helper fills a
 * query's parameters, runs it and collects one column in row order, so each list assertion checks
 * filtering and sort order together. Some tests stop or restart the server, so they restart it in
 * finally blocks. Other tests cover where files are created, how the next patient number is built,
 * the monthly document files and how a lost connection is reported.
 */
package com.fendenex.gesticabcardio.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.sql.DriverManager;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.junit.Test;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** The HF data: an H2 server on localhost:4900 stands in for the HF server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DonneesHFTest
{
	/**
	 * Each test gets its own Cabinet.connecter call, because some tests below finish the session
	 * or stop the server.
	 */
	@Before
	public void connecter() throws Exception
	{
		Cabinet.connecter();
	}

	/**
	 * Static, so it runs once after the last test of the class rather than after each one.
	 */
	@AfterClass
	public static void arreter()
	{
		Cabinet.finir();
	}

	/**
	 * Used both for data files and, inside requete, for a query name, because a query's parameters
	 * and result columns are reached as items of the object it returns.
	 */
	private static WDObjet fichier(String nom)
	{
		return WDAPIHF.getFichierSansCasseNiAccent(nom);
	}

	/** Runs a stored query with its parameters (name, value...) and answers a column of its rows. */
	private static List<String> requete(String nom, String colonne, Object... parametres)
	{
		// The parameters must come as name/value pairs, since the loop reads parametres[i + 1];
		// for example ("P_IDPAT", p) sets the item P_IDPAT to p before the run.
		for (int i = 0; i < parametres.length; i += 2) fichier(nom).getRubriqueSansCasseNiAccent((String) parametres[i]).setValeur(parametres[i + 1]);
		// A failed run stops the test here, before any row is read.
		assertTrue(WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent(nom)).getBoolean());
		List<String> valeurs = new ArrayList<>();
		// Each testParcours call moves to the next result row and the column is read from that
		// current row, so the list keeps the query's order; a query with no rows gives an empty
		// list.
		IWDParcours parcours = WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent(nom), null, true);
		while (parcours.testParcours()) valeurs.add(fichier(nom).getRubriqueSansCasseNiAccent(colonne).getString());
		return valeurs;
	}

	@Test
	public void connectAppliPlaceLesFichiersSurLeServeur() throws Exception
	{
		// Cleared first so the empty-list check only sees dialogues raised by fWD_connectAppli.
		WDAPIDialogue.effacerMessages();
		GWDCPProceduresGlobales.fWD_connectAppli();
		assertEquals(Arrays.asList(), WDAPIDialogue.getMessages());
		for (String nom : new String[]{"AgendaEvénement", "AgendaEvénementBloc", "BDPatient", "Certificat", "ConsultationOphta", "Courier", "CROperatoire",
			"Docs_Patients", "Mutuelle", "Ordonnance", "OrdonOphta", "Praticien", "TypeCertificat", "TypeCourrier", "TypeCROperatoire", "VisaEntree"})
		{
			// Opening the file through hNbEnr makes it exist on the server; the name is
			// upper-cased because H2 stores unquoted table names that way, and the assertion
			// message names the file that is missing.
			WDAPIHF.hNbEnr(fichier(nom));
			assertEquals(nom, 1L, Cabinet.serveur("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = '" + nom.toUpperCase() + "'"));
		}
		// Written through the application layer, then read back with plain SQL, so the row is
		// known to be on the server.
		Cabinet.ajoute("Mutuelle", "libelle", "CNAS");
		assertEquals("CNAS", Cabinet.serveur("SELECT LIBELLE FROM MUTUELLE"));
		// the settings file stays on the device
		WDAPIHF.hModifieStructure(fichier("parammobile"), 2);
		// If the settings file is empty, hEnDehors is true and a row is added first, so hModifie
		// below always has a record to change.
		WDAPIHF.hLitPremier(fichier("parammobile"));
		if (WDAPIHF.hEnDehors(fichier("parammobile")).getBoolean()) Cabinet.ajoute("parammobile", "url", "localhost");
		fichier("parammobile").getRubriqueSansCasseNiAccent("url").setValeur("serveur.cabinet");
		assertTrue(WDAPIHF.hModifie(fichier("parammobile")).getBoolean());
		WDAPIHF.hLitPremier(fichier("parammobile"));
		assertEquals("serveur.cabinet", fichier("parammobile").getRubriqueSansCasseNiAccent("url").getString());
		// Zero PARAMMOBILE tables on the server, even after the write, shows that the settings
		// file is kept locally.
		assertEquals(0L, Cabinet.serveur("SELECT COUNT(*) FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_NAME = 'PARAMMOBILE'"));
	}

	@Test
	public void connexionAvecLeCompteDesParametres() throws Exception
	{
		// the practice's server has its own account, which the user types in the settings
		Cabinet.finir();
		// The server is restarted after finir, and the account is checked with a plain JDBC
		// connection before the application is started; a refused account makes the test fail at
		// this point.
		Cabinet.demarrerServeur();
		DriverManager.getConnection("jdbc:h2:tcp://localhost:4900/BdGestiCabCardio", "cardio", "Systole-72").close();
		try
		{
			// The login window's user and password fields get the same account, and then the
			// settings are entered with the host and a code.
			GWDFfen_Connexion fen = Cabinet.lancer().mWD_fen_Connexion;
			fen.mWD_SAI_userbdd.saisir("cardio");
			fen.mWD_SAI_mdpbdd.saisir("Systole-72");
			Cabinet.saisirParametres(fen, "localhost", "1111-2222-3333-4444-5555");
			WDAPIDialogue.effacerMessages();
			GWDCPProceduresGlobales.fWD_connectAppli();
			assertEquals(Arrays.asList(), WDAPIDialogue.getMessages());
			// Adding a row shows that the connection made with these settings accepts writes.
			Cabinet.ajoute("Mutuelle", "libelle", "CNAS");
		}
		finally
		{
			// Runs even when an assertion fails, so the next test still starts from its own
			// Cabinet.connecter.
			Cabinet.finir();
		}
	}

	@Test
	public void listesDuPatient()
	{
		// The nanoTime suffix gives a patient id that rows left by other tests or earlier runs do
		// not match.
		String p = "PQ" + System.nanoTime();
		Cabinet.ajoute("ConsultationOphta", "IDBDPatient", p, "DateConsultation", "20240102", "Ordre", 2, "TypeExamen", "b", "Observations", "vu");
		Cabinet.ajoute("ConsultationOphta", "IDBDPatient", p, "DateConsultation", "20240102", "Ordre", 1, "TypeExamen", "a");
		Cabinet.ajoute("ConsultationOphta", "IDBDPatient", p, "DateConsultation", "20231201", "Ordre", 1, "TypeExamen", "c");
		// Belongs to a patient whose id only starts with p, so it must not appear: the filter is
		// an exact match.
		Cabinet.ajoute("ConsultationOphta", "IDBDPatient", p + "X", "DateConsultation", "20240101", "TypeExamen", "x");
		// Sorted by date, then by Ordre: 20231201 gives c, then on 20240102 Ordre 1 gives a and
		// Ordre 2 gives b.
		assertEquals(Arrays.asList("c", "a", "b"), requete("req_consultation", "TypeExamen", "P_IDPAT", p));
		// OBSTXT follows the same row order and is empty for the rows added without Observations.
		assertEquals(Arrays.asList("", "", "vu"), requete("req_consultation", "OBSTXT", "P_IDPAT", p));
		Cabinet.ajoute("Docs_Patients", "IDDocs_Patients", "D1", "IDBDPatient", p, "DateEnregistrement", "20240101083000000", "NomDoc", "ancien.pdf");
		Cabinet.ajoute("Docs_Patients", "IDDocs_Patients", "D2", "IDBDPatient", p, "DateEnregistrement", "20240101093000000", "NomDoc", "recent.pdf");
		// Newest first: 09:30 (recent.pdf) comes before 08:30 (ancien.pdf).
		assertEquals(Arrays.asList("recent.pdf", "ancien.pdf"), requete("req_docPatient", "NomDoc", "P_IDPAT", p));
		Cabinet.ajoute("Ordonnance", "IDBDPatient", p, "date", "20240105");
		Cabinet.ajoute("Ordonnance", "IDBDPatient", p, "date", "20240210");
		assertEquals(Arrays.asList("20240210", "20240105"), requete("req_ordonnance", "date", "P_IDPAT", p));
		// ajoute returns the record with its new automatic id, which links the certificate to its
		// type; the query answers the type's label.
		int certificat = Cabinet.ajoute("TypeCertificat", "libelle", "Aptitude").getRubriqueSansCasseNiAccent("IDTypeCertificat").getInt();
		Cabinet.ajoute("Certificat", "IDBDPatient", p, "IDTypeCertificat", certificat, "DateSertificat", "20240301");
		assertEquals(Arrays.asList("Aptitude"), requete("req_Certif", "libelle", "P_IDPAT", p));
		int courrier = Cabinet.ajoute("TypeCourrier", "libelle", "Confrère").getRubriqueSansCasseNiAccent("IDTypeCourrier").getInt();
		Cabinet.ajoute("Courier", "IDBDPatient", p, "IDTypeCourrier", courrier, "DateCourier", "20240302");
		assertEquals(Arrays.asList("Confrère"), requete("req_Courier", "libelle", "P_IDPAT", p));
		int cro = Cabinet.ajoute("TypeCROperatoire", "libelle", "Pacemaker").getRubriqueSansCasseNiAccent("IDTypeCROperatoire").getInt();
		Cabinet.ajoute("CROperatoire", "IDBDPatient", p, "IDTypeCROperatoire", cro, "Date", "20240303", "typeMime", "application/pdf");
		assertEquals(Arrays.asList("application/pdf"), requete("req_cro", "TypeMime", "P_IDPAT", p));
		Cabinet.ajoute("OrdonOphta", "IDBDPatient", p, "Famille", 1, "IDType", 0, "date", "20240101");
		Cabinet.ajoute("OrdonOphta", "IDBDPatient", p, "Famille", 1, "IDType", 0, "date", "20240401");
		Cabinet.ajoute("OrdonOphta", "IDBDPatient", p, "Famille", 2, "IDType", 0, "date", "20240501");
		Cabinet.ajoute("OrdonOphta", "IDBDPatient", p, "Famille", 1, "IDType", 1, "date", "20240601");
		// Only Famille 1 with IDType 0 is kept, newest first: 20240401 then 20240101. The Famille
		// 2 row and the IDType 1 row are left out.
		assertEquals(Arrays.asList("20240401", "20240101"), requete("req_Lun", "date", "P_IDPAT", p));
		Cabinet.ajoute("LstAnalBilExams", "IDBDPatient", p, "Type", "Bilan", "date", "20240101");
		Cabinet.ajoute("LstAnalBilExams", "IDBDPatient", p, "Type", "Radio", "date", "20240102");
		// P_TYPE keeps only the Bilan row, not the Radio one.
		assertEquals(Arrays.asList("20240101"), requete("req_analBil", "date", "P_IDPAT", p, "P_TYPE", "Bilan"));
	}

	@Test
	public void recherchesParNom()
	{
		Cabinet.ajoute("BDPatient", "IDBDPatient", "N1", "nom", "Benali", "prenom", "Karim", "prenomNom2", "Karim Benali");
		Cabinet.ajoute("BDPatient", "IDBDPatient", "N2", "nom", "BENOIT", "prenom", "kamel", "prenomNom2", "Kamel Benoit");
		Cabinet.ajoute("BDPatient", "IDBDPatient", "N3", "nom", "Dupont", "prenom", "Karim", "prenomNom2", "Karim Dupont");
		// "bEn" matches Benali and BENOIT whatever the case and leaves out Dupont; Kamel Benoit
		// comes before Karim Benali.
		assertEquals(Arrays.asList("Kamel Benoit", "Karim Benali"), requete("req_listePatients", "prenomNom2", "P_PrenomNom", "bEn"));
		// "%" is not read as match-all, since no name contains that character.
		assertEquals(Arrays.asList(), requete("req_listePatients", "prenomNom2", "P_PrenomNom", "%"));
		for (String nom : new String[]{"req_listePatient2", "req_listePatient3"})
		{
			// Both parameters must match, and "KA" matches both Karim and kamel; the expected
			// order is N2 then N1.
			assertEquals(Arrays.asList("N2", "N1"), requete(nom, "IDBDPatient", "P_nom", "ben", "P_prenom", "KA"));
			// "nali" occurs inside Benali but still returns nothing when the first name is empty.
			assertEquals(Arrays.asList(), requete(nom, "IDBDPatient", "P_nom", "nali", "P_prenom", ""));
		}
	}

	@Test
	public void agendas()
	{
		Cabinet.ajoute("AgendaEvénement", "praticien", "Dr Sda", "dateSimple", "20240105", "DateDébut", "20240105100000000", "heureArrivée", "0950", "Titre", "deuxième");
		Cabinet.ajoute("AgendaEvénement", "praticien", "Dr Sda", "dateSimple", "20240105", "DateDébut", "20240105090000000", "heureArrivée", "0850", "Titre", "premier");
		Cabinet.ajoute("AgendaEvénement", "praticien", "Dr Sda", "dateSimple", "20240106", "DateDébut", "20240106090000000", "Titre", "lendemain");
		Cabinet.ajoute("AgendaEvénement", "praticien", "Dr Autre", "dateSimple", "20240105", "DateDébut", "20240105080000000", "Titre", "autre");
		// Only Dr Sda on 20240105, ordered by DateDébut: 09:00 (premier) before 10:00 (deuxième).
		// The next day's event and the other practitioner's event are left out.
		assertEquals(Arrays.asList("premier", "deuxième"), requete("req_sda", "Titre", "P_Prat", "Dr Sda", "P_Date", "20240105"));
		// hrarivée gives heureArrivée in the same order.
		assertEquals(Arrays.asList("0850", "0950"), requete("req_sda", "hrarivée", "P_Prat", "Dr Sda", "P_Date", "20240105"));
		Cabinet.ajoute("BDPatient", "IDBDPatient", "V1", "prenomNom2", "Ali Visa");
		for (String[] visa : new String[][]{{"20240109", "A"}, {"20240110", "B"}, {"20240115", "A"}, {"20240120", "A"}, {"20240121", "A"}})
		{
			// Each visa gets a linked block event whose Titre is the entry date, so the query
			// results can be traced back to the visas.
			int id = Cabinet.ajoute("VisaEntree", "IDBDPatient", "V1", "dateEntrée", visa[0], "medTrt", "Dr Bloc", "Salle", visa[1]).getRubriqueSansCasseNiAccent("IDVisaEntree").getInt();
			Cabinet.ajoute("AgendaEvénementBloc", "IDVisaEntree", id, "Salle", "Salle " + visa[1], "Titre", visa[0]);
		}
		// A visa for another doctor with no block event, which neither query may return.
		Cabinet.ajoute("VisaEntree", "IDBDPatient", "V1", "dateEntrée", "20240112", "medTrt", "Dr Autre");
		// Both range ends are included, so 20240109 and 20240121 are left out. Rows are grouped by
		// room, Salle A (0115, 0120) before Salle B (0110), with dates ascending inside each room.
		assertEquals(Arrays.asList("20240115", "20240120", "20240110"), requete("req_visaEntree", "Titre", "P_DU", "20240110", "P_AU", "20240120", "P_Med", "Dr Bloc"));
		// A one-day range also works, and the patient's name comes through the link to BDPatient.
		assertEquals(Arrays.asList("Ali Visa"), requete("req_visaEntree", "prenomNom2", "P_DU", "20240121", "P_AU", "20240121", "P_Med", "Dr Bloc"));
		// This query orders only by entry date: 0110, 0115, 0120.
		assertEquals(Arrays.asList("20240110", "20240115", "20240120"), requete("req_visaEntree2", "dateEntrée", "P_DU", "20240110", "P_AU", "20240120", "P_Prat", "Dr Bloc"));
	}

	@Test
	public void praticiens() throws Exception
	{
		// The table must exist before the SQL DELETE, which empties it so the expected list is
		// exact.
		WDAPIHF.hCreationSiInexistant(fichier("Praticien"));
		Cabinet.serveur("DELETE FROM PRATICIEN");
		Cabinet.ajoute("Praticien", "NomPraticien", "Dr Zeroual");
		Cabinet.ajoute("Praticien", "NomPraticien", "Dr Amrani");
		// The same check runs on three queries, including the ones bound to the agenda and block
		// windows; each must list practitioners alphabetically.
		for (String nom : new String[]{"req_praticien", "fen_SDA_1$Requête", "fen_bloc_1$Requête"})
		{
			assertEquals(Arrays.asList("Dr Amrani", "Dr Zeroual"), requete(nom, "NomPraticien"));
		}
	}

	@Test
	public void numeroDuPatientSuivant() throws Exception
	{
		WDAPIHF.hCreationSiInexistant(fichier("BDPatient"));
		// An empty table, so the first number is the current month's first.
		Cabinet.serveur("DELETE FROM BDPATIENT");
		LocalDate jour = LocalDate.now();
		String annee = jour.format(DateTimeFormatter.ofPattern("yy"));
		String anneeSuivante = jour.plusYears(1).format(DateTimeFormatter.ofPattern("yy"));
		String mois = jour.format(DateTimeFormatter.ofPattern("MM"));
		// The number is PT, the year on two digits, the month and a six-digit counter; in March
		// 2025 this gives PT2503000001.
		assertEquals("PT" + annee + mois + "000001", GWDCPProceduresGlobales.fWD_next_numPatient().getString());
		Cabinet.ajoute("BDPatient", "IDBDPatient", "PT" + annee + "01000041");
		Cabinet.ajoute("BDPatient", "IDBDPatient", "PT" + annee + "01000009");
		// The highest existing number is incremented and keeps its own month: 000041 beats 000009,
		// so PTyy01000042 is expected even when the current month is not 01.
		assertEquals("PT" + annee + "01000042", GWDCPProceduresGlobales.fWD_next_numPatient().getString());
		// the last patient is of another year: the month's first number is taken, so are the next ones
		Cabinet.ajoute("BDPatient", "IDBDPatient", "PT" + anneeSuivante + "01000005");
		Cabinet.ajoute("BDPatient", "IDBDPatient", "PT" + annee + mois + "000001");
		Cabinet.ajoute("BDPatient", "IDBDPatient", "PT" + annee + mois + "000002");
		// The current month's numbers 000001 and 000002 already exist, so the next one is 000003.
		assertEquals("PT" + annee + mois + "000003", GWDCPProceduresGlobales.fWD_next_numPatient().getString());
	}

	@Test
	public void fichierMensuelDesDocuments() throws Exception
	{
		// The monthly file name is Docs_Patients followed by the year and month of the date:
		// 20240315 gives Docs_Patients202403.
		GWDFfen_image fenetre = GWDPGestiCabCardioAPP.getInstance().mWD_fen_image;
		// the first time the monthly file does not exist: it takes the description of Docs_Patients and is made on the server
		assertEquals("Docs_Patients202403", fenetre.fWD_donneNomFichier(fichier("docs_patients"), new WDChaineU("20240315")).getString());
		File source = File.createTempFile("compte-rendu", ".pdf");
		Files.write(source.toPath(), new byte[]{1, 2, 3});
		// From here on the monthly file is reached by name through WDIndirection; hRaz clears its
		// buffer before the fields are set.
		WDAPIHF.hRaz(WDIndirection.get("Docs_Patients202403", 3));
		WDIndirection.get("Docs_Patients202403.IDDocs_Patients", 6).setValeur("G1");
		WDIndirection.get("Docs_Patients202403.NomDoc", 6).setValeur("cr.pdf");
		// The bytes of the source file go into the Source memo, and hAjoute writes the record; the
		// SQL read confirms that the row reached the server table.
		assertTrue(WDAPIHF.hAttacheMemo(WDIndirection.get("Docs_Patients202403", 3), new WDChaineU("Source"), source.getPath(), 20).getBoolean());
		assertTrue(WDAPIHF.hAjoute(WDIndirection.get("Docs_Patients202403", 3)).getBoolean());
		assertEquals("cr.pdf", Cabinet.serveur("SELECT NOMDOC FROM DOCS_PATIENTS202403"));
		// the next times it is declared as it is on the server
		fenetre.fWD_donneNomFichier(fichier("docs_patients"), new WDChaineU("20240320"));
		// A second date in the same month gives the same name, so record G1 is found again and its
		// memo must extract as exactly 1, 2, 3.
		WDAPIHF.hLitRecherche(WDIndirection.get("Docs_Patients202403", 3), new WDChaineU("IDDocs_Patients"), new WDChaineU("G1"), 524288L);
		assertTrue(WDAPIHF.hTrouve(new WDChaineU("Docs_Patients202403")).getBoolean());
		File extrait = new File(source.getPath() + ".extrait");
		assertTrue(WDAPIHF.hExtraitMemo(new WDChaineU("Docs_Patients202403"), new WDChaineU("Source"), extrait.getPath()).getBoolean());
		assertArrayEquals(new byte[]{1, 2, 3}, Files.readAllBytes(extrait.toPath()));
		// For a monthly file that nothing above created, declaring it as external fails.
		assertFalse(WDAPIHF.hDeclareExterne(".\\Docs_Patients209901.fic", new WDChaineU("Docs_Patients209901"), "maconnec").getBoolean());
	}

	@Test
	public void reconnexionAuServeur() throws Exception
	{
		// Written while the server runs, so there is something to read after the restart.
		Cabinet.ajoute("BDPatient", "IDBDPatient", "R1", "nom", "Reconnecté");
		try
		{
			// After a stop and restart, the next read reconnects on its own: the last toast is the
			// reconnection notice, the record is read and no error is flagged.
			Cabinet.arreterServeur();
			Cabinet.demarrerServeur();
			assertTrue(WDAPIHF.hLitRecherche(fichier("bdpatient"), WDAPIHF.getRubriqueSansCasseNiAccent("idbdpatient"), new WDChaineU("R1"), 0x80000).getBoolean());
			assertEquals("Reconnexion...", WDAPIToast.getToasts().get(WDAPIToast.getToasts().size() - 1));
			assertEquals("Reconnecté", fichier("bdpatient").getRubriqueSansCasseNiAccent("nom").getString());
			assertFalse(WDObjet.ErreurDetectee.getBoolean());

			// With the server left stopped, the read fails: the error flag is set, hTrouve is
			// false and the first dialogue reports the broken link.
			Cabinet.arreterServeur();
			WDAPIDialogue.effacerMessages();
			assertFalse(WDAPIHF.hLitRecherche(fichier("bdpatient"), WDAPIHF.getRubriqueSansCasseNiAccent("idbdpatient"), new WDChaineU("R1"), 0x80000).getBoolean());
			assertTrue(WDObjet.ErreurDetectee.getBoolean());
			assertFalse(WDAPIHF.hTrouve(fichier("bdpatient")).getBoolean());
			assertTrue(WDAPIDialogue.getMessages().get(0).startsWith("Liaison serveur interrompue"));

			WDAPIDialogue.effacerMessages();
			// A full reconnect attempt then reports a connection error, and the error details name
			// the host and port.
			GWDCPProceduresGlobales.fWD_connectAppli();
			assertTrue(WDAPIDialogue.getMessages().get(0).startsWith("Erreur lors de la connexion au serveur"));
			assertTrue(WDAPIVM.erreurInfo().getString(), WDAPIVM.erreurInfo().getString().contains("localhost:4900"));
		}
		finally
		{
			// Restarts the server even after a failed assertion, so later tests can connect.
			Cabinet.demarrerServeur();
		}
	}
}
