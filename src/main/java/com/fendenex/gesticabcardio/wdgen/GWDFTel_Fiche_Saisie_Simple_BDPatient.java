/*
 * A patient entry form with four input fields (surname, first name, birth date and GSM) and a save
 * button. creerChamps creates the controls and must run before initialiserObjet, which sets up
 * each one and adds it to the window. A click on the button gets the new patient's number from
 * fWD_next_numPatient and copies the fields into the bdpatient record buffer. It then adds the
 * record, refreshes the patient list through its fWD_remplirListe and closes this form. The window
 * and its controls reach the project through the GWDPGestiCabCardioAPP singleton.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.saisie.WDChampSaisieSimple;

public class GWDFTel_Fiche_Saisie_Simple_BDPatient extends WDFenetre
{
	/**
	 * Each control field holds one inner-class instance, created in creerChamps and set up in
	 * initialiserObjet. The save handler reads the entered values straight from these fields.
	 */
	public GWDSAI_nom mWD_SAI_nom;
	public GWDSAI_prenom mWD_SAI_prenom;
	public GWDSAI_datedenaissance mWD_SAI_datedenaissance;
	public GWDSAI_gsm mWD_SAI_gsm;
	public GWDBTN_Enregistrer mWD_BTN_Enregistrer;

	/**
	 * getFenetre hands back the window held by the project singleton rather than building a new
	 * one, so the activity and the project share a single window object.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_Tel_Fiche_Saisie_Simple_BDPatient;
		}
	}

	/**
	 * The four inputs share one layout: x 20, width 320 and height 48. Their y steps by 60 (20,
	 * 80, 140 and 200), which leaves a 12-pixel gap below each field.
	 */
	class GWDSAI_nom extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFTel_Fiche_Saisie_Simple_BDPatient.this.getWDFenetreThis());
			super.setNom("SAI_nom");
			super.setType(20001);
			super.setLibelle("Nom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(20, 20);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	class GWDSAI_prenom extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFTel_Fiche_Saisie_Simple_BDPatient.this.getWDFenetreThis());
			super.setNom("SAI_prenom");
			super.setType(20001);
			super.setLibelle("Prénom");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(20, 80);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	/**
	 * The birth date is stored as AAAAMMJJ, that is year, month and day with no separators. It is
	 * typed through the JJ/MM/AAAA mask, as day/month/year with slashes.
	 */
	class GWDSAI_datedenaissance extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFTel_Fiche_Saisie_Simple_BDPatient.this.getWDFenetreThis());
			super.setNom("SAI_datedenaissance");
			super.setType(20002);
			super.setLibelle("Date de naissance");
			super.setTypeSaisie(2);
			super.setFormatMemorise("AAAAMMJJ");
			super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
			super.setPositionInitiale(20, 140);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	class GWDSAI_gsm extends WDChampSaisieSimple
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFTel_Fiche_Saisie_Simple_BDPatient.this.getWDFenetreThis());
			super.setNom("SAI_gsm");
			super.setType(20001);
			super.setLibelle("GSM");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setPositionInitiale(20, 200);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	/**
	 * The save button sits at y 260, one 60-pixel step below the GSM field. Its activerEcoute
	 * override turns on click listening, and that is what makes clicSurBoutonGauche run.
	 */
	class GWDBTN_Enregistrer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFTel_Fiche_Saisie_Simple_BDPatient.this.getWDFenetreThis());
			super.setNom("BTN_Enregistrer");
			super.setType(4);
			super.setLibelle("Enregistrer");
			super.setPositionInitiale(20, 260);
			super.setTailleInitiale(320, 48);
			super.setVisibleInitial(true);
			activerEcoute();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The new patient's id is the next free number of the year and month; it is found
			// before the buffer is cleared, as the search reads bdpatient.
			WDObjet vWD_id = new WDChaineU();
			vWD_id.setValeur(GWDCPProceduresGlobales.fWD_next_numPatient());
			// hRaz empties the bdpatient buffer, so no item of a record read earlier, such as by
			// the numbering search, is carried into the new patient.
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("bdpatient"));
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("idbdpatient").setValeur(vWD_id);
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("nom").setValeur(mWD_SAI_nom);
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("prenom").setValeur(mWD_SAI_prenom);
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("datedenaissance").setValeur(mWD_SAI_datedenaissance);
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("gsm").setValeur(mWD_SAI_gsm);
			// prenomnom2 joins the first name, a space and the surname in that order: first name X
			// and surname Y give "X Y".
			WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("prenomnom2").setValeur(mWD_SAI_prenom.opPlus(" ").opPlus(mWD_SAI_nom));
			// When hAjoute returns false, an error box is shown and the method returns before the
			// list refresh and the close. The form stays open with what was typed.
			if (!WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("bdpatient")).getBoolean())
			{
				WDAPIDialogue.erreur();
				return;
			}
			// The list of patients shows the new one, then the form closes.
			GWDPGestiCabCardioAPP.getInstance().gettel_listePatients().fWD_remplirListe();
			WDAPIFenetre.ferme(GWDFTel_Fiche_Saisie_Simple_BDPatient.this);
		}
	}

	/**
	 * Only creates the control objects. It must run before initialiserObjet, which calls
	 * initialiserObjet on each of these fields.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_SAI_nom = new GWDSAI_nom();
		mWD_SAI_prenom = new GWDSAI_prenom();
		mWD_SAI_datedenaissance = new GWDSAI_datedenaissance();
		mWD_SAI_gsm = new GWDSAI_gsm();
		mWD_BTN_Enregistrer = new GWDBTN_Enregistrer();
	}

	/**
	 * Sets up the 360 by 603 window, then each control in turn, adding each under the same name it
	 * gave itself through setNom. terminerInitialisation comes after every control has been added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setNom("Tel_Fiche_Saisie_Simple_BDPatient");
		super.setType(1);
		super.setTitre("Fiche patient");
		super.setTailleInitiale(360, 603);
		super.setVisibleInitial(true);
		activerEcoute();

		mWD_SAI_nom.initialiserObjet();
		super.ajouter("SAI_nom", mWD_SAI_nom);

		mWD_SAI_prenom.initialiserObjet();
		super.ajouter("SAI_prenom", mWD_SAI_prenom);

		mWD_SAI_datedenaissance.initialiserObjet();
		super.ajouter("SAI_datedenaissance", mWD_SAI_datedenaissance);

		mWD_SAI_gsm.initialiserObjet();
		super.ajouter("SAI_gsm", mWD_SAI_gsm);

		mWD_BTN_Enregistrer.initialiserObjet();
		super.ajouter("BTN_Enregistrer", mWD_BTN_Enregistrer);

		super.terminerInitialisation();
	}

	@Override
	public WDProjet getProjet()
	{
		return GWDPGestiCabCardioAPP.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble()
	{
		return GWDPGestiCabCardioAPP.getInstance();
	}

	/**
	 * The window listens to no event of its own; of its controls, only the save button turns on a
	 * listener.
	 */
	@Override
	public void activerEcoute()
	{
	}
}
