/*
 * Drives the patient file window and the documents window through the application returned by
 * Cabinet.connecter. Each test inserts rows with Cabinet.ajoute, opens a window with ouvreFille
 * and the patient id, then reads its fields and table or touches its buttons. User choices for
 * dialogues and the gallery are queued beforehand in WDAPIDialogue.reponsesUtilisateur and
 * WDAPIAlbum.choixUtilisateur, and nbDocuments counts on the server the documents that the window
 * added.
 */
package com.fendenex.gesticabcardio.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.List;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.ConscryptMode;

import android.content.Intent;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** The patient file and the patient's documents, behind the key check. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DossierPatientTest
{
	/**
	 * Set again before each test; the windows are reached as members of this instance.
	 */
	private GWDPGestiCabCardioAPP m_app;

	@Before
	public void connecter() throws Exception
	{
		m_app = Cabinet.connecter();
	}

	@AfterClass
	public static void arreter()
	{
		Cabinet.finir();
	}

	/**
	 * Sets the patient parameter, runs req_docpatient and returns its row count, so tests can
	 * check what the window wrote to the server.
	 */
	private static int nbDocuments(String idPatient)
	{
		WDAPIHF.getFichierSansCasseNiAccent("req_docpatient").getRubriqueSansCasseNiAccent("p_idpat").setValeur(idPatient);
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_docpatient"));
		return WDAPIHF.hNbEnr(WDAPIHF.getRequeteSansCasseNiAccent("req_docpatient")).getInt();
	}

	@Test
	public void dossierDuPatient()
	{
		String id = "DP" + System.nanoTime();
		int mutuelle = Cabinet.ajoute("Mutuelle", "libelle", "CNAS").getRubriqueSansCasseNiAccent("idmutu").getInt();
		// Born 37 years and 3 days ago, so the age is 37 whole years on any day.
		String naissance = LocalDate.now().minusYears(37).minusDays(3).format(DateTimeFormatter.BASIC_ISO_DATE);
		Cabinet.ajoute("BDPatient", "IDBDPatient", id, "nom", "Haddad", "prenom", "Samir", "datedenaissance", naissance, "idmutu", mutuelle,
			"anttxt", "Asthme ancien", "did", 1, "dtdid", "2010", "hta", 1, "dthta", "2015", "tabac", 1, "alcool", 0);
		Cabinet.ajoute("ConsultationOphta", "IDBDPatient", id, "DateConsultation", "20240102", "Ordre", 1, "TypeExamen", "Motif Cs", "Observations", "Douleur");
		Cabinet.ajoute("ConsultationOphta", "IDBDPatient", id, "DateConsultation", "20240102", "Ordre", 2, "TypeExamen", "ECG", "ODTXT", "normal");
		Cabinet.ajoute("ConsultationOphta", "IDBDPatient", id, "DateConsultation", "20240310", "Ordre", 1, "TypeExamen", "TA", "ODTXT", "12/8");
		Cabinet.ajoute("ConsultationOphta", "IDBDPatient", id, "DateConsultation", "20240310", "Ordre", 2, "TypeExamen", "Durée", "ODTXT", "20");

		WDAPIFenetre.ouvreFille(m_app.mWD_fen_dossier, new WDChaineU(id));
		GWDFfen_dossier fen = m_app.mWD_fen_dossier;
		// The name and age are separated by five spaces. The mutual, history, DID and HTA lines
		// are joined by CRLF, but "Tabac, " follows the HTA year directly, and alcool 0 adds
		// nothing.
		assertEquals("Samir Haddad     37 ans\r\nCNAS\r\nAsthme ancien\r\nDID : 2010\r\nHTA : 2015Tabac, ", fen.mWD_chp_patient.getString());
		// Four consultation rows give three lines; the break label joins the date as dd/MM/yyyy in
		// brackets with that day's Observations, which is empty for 10/03.
		assertEquals(3, fen.mWD_Table.getNbLignes());
		assertEquals("ECG", fen.mWD_Table.mWD_TypeExam.get(2).getString());
		assertEquals("normal", fen.mWD_Table.mWD_Observation.get(2).getString());
		assertEquals("[02/01/2024] Douleur", fen.mWD_Table.get(2).get("libRupt").getString());
		assertEquals("[10/03/2024] ", fen.mWD_Table.get(3).get("libRupt").getString());
		assertTrue(fen.mWD_Table.isEnroulee(1));
		assertFalse(fen.mWD_Table.isEnroulee(3));

		// Each action button opens another window with the same patient id; ACTION4 also passes
		// the RELOAD action.
		fen.mWD_BTN_ACTION4.toucher();
		assertEquals(id, m_app.mWD_fen_saisie.vWD_id_pati.getString());
		assertEquals("RELOAD", m_app.mWD_fen_saisie.vWD_action.getString());
		fen.mWD_BTN_ACTION2.toucher();
		fen.mWD_BTN_ACTION3.toucher();
		fen.mWD_BTN_ACTION5.toucher();
		assertEquals(id, m_app.mWD_fen_test.vWD_id_pati.getString());
		assertEquals(id, m_app.mWD_fen_ordo.vWD_id_pati.getString());
		assertEquals(id, m_app.mWD_fen_image.vWD_id_pati.getString());

		// An unknown id leaves the table empty.
		WDAPIFenetre.ouvreFille(m_app.mWD_fen_dossier, new WDChaineU("PERSONNE"));
		assertEquals(0, m_app.mWD_fen_dossier.mWD_Table.getNbLignes());

		// the other age ranges, for patients with no consultation
		LocalDate jour = LocalDate.now();
		for (LocalDate ne : new LocalDate[]{jour.minusDays(12), jour.minusMonths(5).minusDays(4), jour.minusYears(2).minusMonths(3)})
		{
			Period p = Period.between(ne, jour);
			// Builds the expected age the way the header is checked: with one year or more, "N an
			// et M Mois"; else with months, "M Mois et D Jours"; else "D Jours". For example, born
			// 12 days ago gives "12 Jours".
			String age = p.getYears() > 0 ? p.getYears() + " an et " + p.getMonths() + " Mois" : p.getMonths() > 0 ? p.getMonths() + " Mois et " + p.getDays() + " Jours" : p.getDays() + " Jours";
			Cabinet.ajoute("BDPatient", "IDBDPatient", id + ne, "nom", "Haddad", "prenom", "Lina", "datedenaissance", ne.format(DateTimeFormatter.BASIC_ISO_DATE));
			WDAPIFenetre.ouvreFille(m_app.mWD_fen_dossier, new WDChaineU(id + ne));
			// With no other details the header is only the name, the age and CRLF.
			assertEquals("Lina Haddad     " + age + "\r\n", m_app.mWD_fen_dossier.mWD_chp_patient.getString());
			assertEquals(0, m_app.mWD_fen_dossier.mWD_Table.getNbLignes());
		}
	}

	@Test
	public void documentsDuPatient() throws Exception
	{
		String id = "DI" + System.nanoTime();
		Cabinet.ajoute("Docs_Patients", "IDDocs_Patients", "DOC" + id, "IDBDPatient", id, "NomDoc", "ecg.pdf", "Famille", "Cardio", "DateEnregistrement", "20240101083000000");
		WDAPIFenetre.ouvreFille(m_app.mWD_fen_image, new WDChaineU(id));
		GWDFfen_image fen = m_app.mWD_fen_image;
		assertEquals(1, fen.mWD_Table_Retino.getNbLignes());
		assertEquals("Cardio", fen.mWD_Table_Retino.mWD_Fam.get(1).getString());
		assertEquals("ecg.pdf", fen.mWD_Table_Retino.mWD_Documents.get(1).getString());

		// the gallery: the picked file is stored with its content and shown with its new id
		File photo = new File(Files.createTempDirectory("galerie").toFile(), "radio.png");
		byte[] contenu = {1, 2, 3, 4, 5};
		Files.write(photo.toPath(), contenu);
		// "Galerie" answers the source dialogue and the queued path is the picked file; both are
		// used by the next mWD_Plus touch.
		WDAPIDialogue.reponsesUtilisateur.add("Galerie");
		WDAPIAlbum.choixUtilisateur.add(photo.getPath());
		fen.mWD_Plus.toucher();
		assertEquals(2, fen.mWD_Table_Retino.getNbLignes());
		assertEquals("radio.png", fen.mWD_Table_Retino.mWD_Documents.get(2).getString());
		String idDoc = fen.mWD_Table_Retino.mWD_IdDocPat.get(2).getString();
		// The new document id is 32 characters long, and the server now holds both documents.
		assertEquals(32, idDoc.length());
		assertEquals(2, nbDocuments(id));

		// choosing the row extracts the same bytes into RepTemp and hands the file to the host
		shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
		// The list was cleared just before, so getNextStartedActivity returns the activity started
		// by this choice.
		fen.mWD_Table_Retino.choisirLigne(2);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		File extrait = new File(intent.getData().getPath());
		assertEquals(new File(GWDPGestiCabCardioAPP.vWD_RepTemp.getString()), extrait.getParentFile());
		assertTrue(extrait.getName().endsWith("radio.png"));
		// The extracted name ends with radio.png but differs from it, so a prefix is added before
		// the original name.
		assertNotEquals("radio.png", extrait.getName());
		assertArrayEquals(contenu, Files.readAllBytes(extrait.toPath()));

		// the camera's picture, then "Annuler" and a cancelled pick change nothing
		WDAPIDialogue.reponsesUtilisateur.add("Appareil Photo");
		fen.mWD_Plus.toucher();
		assertEquals(3, fen.mWD_Table_Retino.getNbLignes());
		assertTrue(fen.mWD_Table_Retino.mWD_Documents.get(3).getString().endsWith(".png"));
		// "Annuler" adds nothing. An empty gallery pick shows a non-empty message and also adds
		// nothing, leaving three rows both in the table and on the server.
		WDAPIDialogue.reponsesUtilisateur.add("Annuler");
		fen.mWD_Plus.toucher();
		WDAPIDialogue.reponsesUtilisateur.add("Galerie");
		WDAPIAlbum.choixUtilisateur.add("");
		WDAPIDialogue.effacerMessages();
		fen.mWD_Plus.toucher();
		List<String> messages = WDAPIDialogue.getMessages();
		assertFalse(messages.get(messages.size() - 1).isEmpty());
		assertEquals(3, fen.mWD_Table_Retino.getNbLignes());
		assertEquals(3, nbDocuments(id));
	}
}
