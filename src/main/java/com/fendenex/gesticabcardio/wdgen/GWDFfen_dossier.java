/*
 * Shows one patient's record on a mobile screen. It reads the patient row from bdpatient and
 * builds a summary label from the name, an age phrase, the mutuelle name and the history flags. It
 * then runs the query req_consultation to fill a table with one row per result, skipping "Durée"
 * entries, grouped by consultation date, and titles each group header from its rows. The key
 * vWD_id_pati comes from declarerGlobale and is read by fWD_init, fWD_dernierDateAffiche and the
 * four buttons, which pass it to the child windows they open. creerChamps must run before
 * initialiserObjet, and fWD_init must run before the expand step in init.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.collection.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneImage;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneInterrupteur;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneLibelle;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteMultiLigne;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;
import fr.pcsoft.wdjava.ui.champs.zr.WDRuptureZR;
import fr.pcsoft.wdjava.ui.style.degrade.WDDegradeFactory;

public class GWDFfen_dossier extends WDFenetre {
	/**
	 * Patient id shared by every method here: it is the search key for bdpatient and
	 * consultationophta, the query parameter p_idpat, and the first argument given to each child
	 * window. It starts as WDVarNonAllouee.ref until declarerGlobale replaces it with the first
	 * window parameter.
	 */
	public WDObjet vWD_id_pati=WDVarNonAllouee.ref;

	/**
	 * Consultation list: eleven columns plus a header and a footer break row. The break is keyed
	 * on the DateC column (see initialiserSousObjets), so rows that share a date fall under one
	 * header.
	 */
	class GWDTable extends WDTable{
		/**
		 * Hidden text column that holds the practitioner of each row, written by
		 * fWD_ajouteRubrique from its eighth parameter.
		 */
		class GWDmedecin extends WDColonneTexteMultiLigne{
			@Override
			protected void initChampAssocie(){
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495786225L);
				super.setNom("medecin");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("medecin");
				super.setLargeurMin(14);
				// Hidden from the user, but each row still keeps a value here that code can read
				// and write.
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe medecin 



		class GWDduree extends WDColonneTexteMultiLigne{
			@Override
			protected void initChampAssocie(){
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495720689L);
				super.setNom("duree");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(100);
				super.setTitre("duree");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe duree 



		/**
		 * Hidden, right-aligned column with a numeric input type; fWD_ajouteRubrique stores in it
		 * the index of the row it just added.
		 */
		class GWDordre extends WDColonneTexteSimple{
			@Override
			protected void initChampAssocie(){
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(1);
				super.setMasqueSaisie(new WDChaineU("MoneySystemMask"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495655153L);
				super.setNom("ordre");
				super.setType(20004);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("ordre");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe ordre 



		/**
		 * Hidden switch (check box) column with a custom tick image.
		 */
		class GWDselec extends WDColonneInterrupteur{
			@Override
			protected void initChampAssocie(){
				super.setImageCoche("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_CBox_Table@dpi160.png?E12_8O",1);
				super.setParamOption(1,1);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495589617L);
				super.setNom("selec");
				super.setType(5);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(100);
				super.setTitre("Selec");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe selec 



		/**
		 * Hidden text column. fWD_ajouteRubrique fills it with the exam type followed by the
		 * eight-digit year-month-day form of the consultation date, giving one text that combines
		 * both.
		 */
		class GWDtypeDate extends WDColonneTexteMultiLigne{
			@Override
			protected void initChampAssocie(){
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495524081L);
				super.setNom("typeDate");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(100);
				super.setTitre("typeDate");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe typeDate 



		/**
		 * Hidden label column with the consultation record id of each row (the idconsultationophta
		 * field when filled from fWD_init).
		 */
		class GWDid extends WDColonneLibelle{
			@Override
			protected void initChampAssocie(){
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setEllipse(0);
				// A zero value is shown as blank instead of "0".
				super.setMiseABlancSiZero(true);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495458545L);
				super.setNom("id");
				super.setType(3);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(100);
				super.setTitre("id");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe id 



		/**
		 * Consultation date column; the table's break is declared on it, so its value decides
		 * which header group a row belongs to.
		 */
		class GWDDateC extends WDColonneTexteSimple{
			@Override
			protected void initChampAssocie(){
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(2);
				// The value is stored with year-to-seconds precision, while entry uses a
				// day/month/year mask, so the time part is kept even though it is not typed.
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495393009L);
				super.setNom("DateC");
				super.setType(20002);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(100);
				super.setTitre("DateC");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe DateC 



		/**
		 * The main visible column: it shows the observation text and, being ajustable with an
		 * anchoring rate, takes up the width left after the Examen column.
		 */
		class GWDObservation extends WDColonneTexteMultiLigne{
			@Override
			protected void initChampAssocie(){
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				// Unlike the other text columns, the cell is not cleared on entry and input ends
				// automatically.
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(true);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495327473L);
				super.setNom("Observation");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(285);
				super.setTitre("Observation");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(330);
				super.setAjustable(true);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe Observation 



		/**
		 * Visible column titled "Examen" with the exam type. fWD_afficheRupture compares it to
		 * "Motif Cs" and "Motif Consultation" to choose which row's text goes into the group
		 * header.
		 */
		class GWDTypeExam extends WDColonneTexteMultiLigne{
			@Override
			protected void initChampAssocie(){
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(false);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU("0"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495130865L);
				super.setNom("TypeExam");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(62);
				super.setTitre("Examen");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe TypeExam 



		/**
		 * Hidden 25-wide image column; fWD_ajouteRubrique sets it to an empty string on each new
		 * row.
		 */
		class GWDIMG2 extends WDColonneImage{
			@Override
			protected void initChampAssocie(){
				super.setTransparence(2);
				super.setPositionImage(2);
				super.setSymetrie(0);
				super.setMargeImage(4);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691495065329L);
				super.setNom("IMG2");
				super.setType(8);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(25);
				super.setTitre("");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe IMG2 



		/**
		 * Hidden 25-wide image column that receives an empty string from the first slot of the
		 * value array in tableAjouteLigne.
		 */
		class GWDIMG extends WDColonneImage{
			@Override
			protected void initChampAssocie(){
				super.setTransparence(2);
				super.setPositionImage(2);
				super.setSymetrie(0);
				super.setMargeImage(4);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
				super.setQuid(3087690691494999793L);
				super.setNom("IMG");
				super.setType(8);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(25);
				super.setTitre("");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(false);
				super.setDeplacable(false);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(false);
				super.setAvecRecherche(false);
				super.setDessinBandeauSelection(true);
				this.initChampAssocie();
				super.terminerInitialisation();
			}
		} //Classe IMG 



		/**
		 * Footer of each date group: 8 high and hidden. It is paired with the header in
		 * declarerLiaisonRupture.
		 */
		class GWDBasRupture1 extends WDRuptureZR{
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setTable(GWDTable.this);
				super.setNom("BasRupture1");
				super.setHauteur(8);
				super.setVisibleInitial(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\iStyle_Table_ColTitle.gif?E5_3NP_4_4_4_4",new int[]{1,2,1,2,2,2,1,2,1},new int[]{4,4,4,4},12566463,1,5));
				super.terminerInitialisation();
			}
		} //Classe BasRupture1 



		/**
		 * Header of each date group: a visible 22-high band with a gradient frame that carries the
		 * libRupt label written by fWD_afficheRupture.
		 */
		class GWDHautRupture1 extends WDRuptureZR{
			/**
			 * Text of each group header. It starts as "Libellé" (7 characters), which is under the
			 * 15-character limit fWD_afficheRupture checks, so the first row of every group
			 * replaces it with the bracketed date.
			 */
			class GWDlibRupt extends WDLibelle{
				@Override
				public void initialiserObjet(){
					super.initialiserObjet();
					super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
					super.setQuid(3091978988635125987L);
					super.setChecksum("1098541245");
					super.setNom("libRupt");
					super.setType(3);
					super.setBulle("");
					super.setTypeSaisie(0);
					super.setMasqueSaisie(new WDChaineU("0"));
					super.setLibelle("Libell\u00E9");
					super.setNote("","");
					super.setCurseurSouris(0);
					super.setEtatInitial(0);
					super.setPositionInitiale(25,0);
					super.setTailleInitiale(306,19);
					super.setPlan(0);
					super.setCadrageHorizontal(0);
					super.setCadrageVertical(0);
					super.setTailleMin(0,0);
					super.setTailleMax(0x7fffffff,0x7fffffff);
					super.setVisibleInitial(true);
					super.setAltitude(1);
					super.setAncrageInitial(0,1000,1000,1000,1000,0);
					super.setEllipse(0);
					super.setTauxParallaxe(0,0);
					super.setPresenceLibelle(true);
					super.setStyleLibelle(0x222222,-1,creerPolice_GEN("Roboto",-16.0,0),3,0,0x808080);
					super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,0,1),0,0,0,0);
					super.setMiseABlancSiZero(true);
					// activerEcoute is empty here, so the label registers no event listener.
					this.activerEcoute();
					super.terminerInitialisation();
				}
				@Override
				public void activerEcoute(){
				}
			} //Classe libRupt 



			/**
			 * The header's only child control, created with the header object and set up in
			 * initialiserSousObjets.
			 */
			public GWDlibRupt mWD_libRupt=new GWDlibRupt();

			/**
			 * Initialises the label before registering it under the name "libRupt", which
			 * fWD_afficheRupture uses to reach it in a given header.
			 */
			@Override
			public void initialiserSousObjets(){
				super.initialiserSousObjets();
				mWD_libRupt.initialiserObjet();
				super.ajouterChamp("libRupt",mWD_libRupt);
			}
			@Override
			public void initialiserObjet(){
				super.initialiserObjet();
				super.setTable(GWDTable.this);
				super.setNom("HautRupture1");
				super.setHauteur(22);
				super.setVisibleInitial(true);
				super.setToujoursVisible(false);
				super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,11842740,3421236,WDDegradeFactory.creerDegrade_GEN(new int[]{8454143,0x0080ff},49,null),2.0,2.0,1,1));
				// Sub-objects are set up after the header's own properties and before
				// terminerInitialisation, so the label exists when the header finishes
				// initialising.
				this.initialiserSousObjets();
				super.terminerInitialisation();
			}
		} //Classe HautRupture1 



		/**
		 * Field order does not set column order; the calls in initialiserSousObjets do.
		 */
		public GWDHautRupture1 mWD_HautRupture1=new GWDHautRupture1();
		public GWDBasRupture1 mWD_BasRupture1=new GWDBasRupture1();
		public GWDIMG mWD_IMG=new GWDIMG();
		public GWDIMG2 mWD_IMG2=new GWDIMG2();
		public GWDTypeExam mWD_TypeExam=new GWDTypeExam();
		public GWDObservation mWD_Observation=new GWDObservation();
		public GWDDateC mWD_DateC=new GWDDateC();
		public GWDid mWD_id=new GWDid();
		public GWDtypeDate mWD_typeDate=new GWDtypeDate();
		public GWDselec mWD_selec=new GWDselec();
		public GWDordre mWD_ordre=new GWDordre();
		public GWDduree mWD_duree=new GWDduree();
		public GWDmedecin mWD_medecin=new GWDmedecin();

		/**
		 * Returns 0 for every position and type, so no header id is supplied for any column.
		 */
		@Override
		protected final int getIdEnteteAt(int _nPos,int _nType){
			return 0;
		}

		/**
		 * Returns null for every id, matching the 0 ids given by getIdEnteteAt.
		 */
		@Override
		protected final String getLibelleEnteteFromId(int _nId){
			return null;
		}

		/**
		 * Registers all columns first, then initialises each one, then the two break rows.
		 * declarerLiaisonRupture comes last because it links the already initialised header and
		 * footer to the "DateC" column.
		 */
		@Override
		public void initialiserSousObjets(){
			super.initialiserSousObjets();
			// Registration order sets column positions: IMG, IMG2 and TypeExam are the first
			// three. That is why the three-value array {"","",type} in fWD_ajouteRubrique fills
			// those three columns.
			super.ajouterColonne("IMG",mWD_IMG);
			super.ajouterColonne("IMG2",mWD_IMG2);
			super.ajouterColonne("TypeExam",mWD_TypeExam);
			super.ajouterColonne("Observation",mWD_Observation);
			super.ajouterColonne("DateC",mWD_DateC);
			super.ajouterColonne("id",mWD_id);
			super.ajouterColonne("typeDate",mWD_typeDate);
			super.ajouterColonne("selec",mWD_selec);
			super.ajouterColonne("ordre",mWD_ordre);
			super.ajouterColonne("duree",mWD_duree);
			super.ajouterColonne("medecin",mWD_medecin);
			mWD_IMG.initialiserObjet();
			mWD_IMG2.initialiserObjet();
			mWD_TypeExam.initialiserObjet();
			mWD_Observation.initialiserObjet();
			mWD_DateC.initialiserObjet();
			mWD_id.initialiserObjet();
			mWD_typeDate.initialiserObjet();
			mWD_selec.initialiserObjet();
			mWD_ordre.initialiserObjet();
			mWD_duree.initialiserObjet();
			mWD_medecin.initialiserObjet();
			mWD_HautRupture1.initialiserObjet();
			mWD_BasRupture1.initialiserObjet();
			super.declarerLiaisonRupture(mWD_HautRupture1,mWD_BasRupture1, "DateC");
		}
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
			super.setQuid(3087690691494737649L);
			super.setChecksum("1168947709");
			super.setNom("Table");
			super.setType(9);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuel(null);
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(6,189);
			super.setTailleInitiale(353,407);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7ffffff,0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setTailleCellule(29,1,0,3,0,2);
			super.setAncrageInitial(10,1000,1000,1000,1000,0);
			super.setNumTab(1);
			super.setModeAscenseur(1,0);
			super.setModeSelection(99);
			super.setSaisieEnCascade(true);
			super.setLettreAppel(0);
			super.setNumColonneAncree(0);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2236962,creerPolice_GEN("Roboto",-16.0,0),-1,0,0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,-1,2.0,2.0,1,1),0,0,0,0);
			super.setStyleSeparateurVerticaux(false,14803425);
			super.setStyleSeparateurHorizontaux(0,14803425);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2,14803425,6381921,0xf0f0f0,2.0,2.0,1,1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(2236962,0xf0f0f0,2236962,16777215);
			super.setStyleSelection(2236962,14869218,creerPolice_GEN("Roboto",-13.0,0));
			super.setStyleEnteteColonne(28,1,WDCadreFactory.creerCadre_GEN(1,14803425,6381921,8753920,2.0,2.0,1,1),creerPolice_GEN("Roboto",-16.0,0),16777215);
			super.setStyleIconeTri(true,"C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Table_ColPict@dpi160.png",0,0,0,0,0,1,1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("",new int[]{1,2,1,2,2,2,1,2,1},new int[]{4,4,4,4},-1,0,5));
			super.setPoliceColonne(creerPolice_GEN("Roboto",-13.0,0));
			super.setScrollRapideTable(false,null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(0);
			super.setNbMaxLignes(0);
			super.setPullToRefresh("",-1);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			super.setMargeInterneEnteteColonne(0,0,0,0);
			this.activerEcoute();
			this.initialiserSousObjets();
			super.terminerInitialisation();
		}
		/**
		 * No event listener is registered for the table itself.
		 */
		@Override
		public void activerEcoute(){
		}
	} //Classe Table 



	/**
	 * Second of four equal buttons in a row at y=133, each 68 wide with 8 between them: x = 32,
	 * 108 (32+68+8), 184 and 260. This one opens fen_test.
	 */
	class GWDBTN_ACTION2 extends WDBouton{
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
			super.setQuid(3091094676054822973L);
			super.setChecksum("809442712");
			super.setNom("BTN_ACTION2");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(108,133);
			super.setTailleInitiale(68,54);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7ffffff,0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(2);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\AND12131_32_5.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(9470080,creerPolice_GEN("Trebuchet MS",-16.0,0),0,0x808080);
			super.setStyleLibelleSurvol(9470080,creerPolice_GEN("Trebuchet MS",-32.0,0),0,0x808080);
			super.setStyleLibelleEnfonce(9470080,creerPolice_GEN("Trebuchet MS",-32.0,0),0,0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,8753920,332544,8753920,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,7043328,0,8753920,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,12371056,3949568,12371056,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche(){
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_fen_test,new WDObjet[]{vWD_id_pati});
		}
		@Override
		public void activerEcoute(){
			super.activerEcouteurClic();
		}
	} //Classe BTN_ACTION2 



	/**
	 * Leftmost button (x=32); opens fen_saisie.
	 */
	class GWDBTN_ACTION4 extends WDBouton{
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
			super.setQuid(3091094676054954076L);
			super.setChecksum("809573815");
			super.setNom("BTN_ACTION4");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(32,133);
			super.setTailleInitiale(68,54);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7ffffff,0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(2);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\VST18131b_32_5.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(9470080,creerPolice_GEN("Trebuchet MS",-16.0,0),0,0x808080);
			super.setStyleLibelleSurvol(9470080,creerPolice_GEN("Trebuchet MS",-32.0,0),0,0x808080);
			super.setStyleLibelleEnfonce(9470080,creerPolice_GEN("Trebuchet MS",-32.0,0),0,0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,8753920,332544,8753920,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,7043328,0,8753920,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,12371056,3949568,12371056,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche(){
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_fen_saisie,new WDObjet[]{vWD_id_pati, new WDChaineU("RELOAD")});
		}
		@Override
		public void activerEcoute(){
			super.activerEcouteurClic();
		}
	} //Classe BTN_ACTION4 



	/**
	 * Third button (x=184); opens fen_ordo with the patient id.
	 */
	class GWDBTN_ACTION3 extends WDBouton{
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
			super.setQuid(3091094676055085164L);
			super.setChecksum("809704903");
			super.setNom("BTN_ACTION3");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(184,133);
			super.setTailleInitiale(68,54);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7ffffff,0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(2);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\VST18111fa_32_5.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(9470080,creerPolice_GEN("Trebuchet MS",-16.0,0),0,0x808080);
			super.setStyleLibelleSurvol(9470080,creerPolice_GEN("Trebuchet MS",-32.0,0),0,0x808080);
			super.setStyleLibelleEnfonce(9470080,creerPolice_GEN("Trebuchet MS",-32.0,0),0,0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,8753920,332544,8753920,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,7043328,0,8753920,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,12371056,3949568,12371056,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche(){
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_fen_ordo,new WDObjet[]{vWD_id_pati});
		}
		@Override
		public void activerEcoute(){
			super.activerEcouteurClic();
		}
	} //Classe BTN_ACTION3 



	/**
	 * Rightmost button (x=260); its right edge is at 328, inside the 360-wide window. It opens
	 * fen_image with the patient id.
	 */
	class GWDBTN_ACTION5 extends WDBouton{
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
			super.setQuid(3091094676055216267L);
			super.setChecksum("809836006");
			super.setNom("BTN_ACTION5");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("+");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(260,133);
			super.setTailleInitiale(68,54);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7ffffff,0x7ffffff);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4,1000,1000,500,1000,0);
			super.setNumTab(-1);
			super.setLettreAppel(0xffff);
			super.setTypeBouton(2);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(1000,0);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\VST18260c_32_5.png?E5",0,2,5,null,null,null);
			super.setStyleLibelleRepos(9470080,creerPolice_GEN("Trebuchet MS",-16.0,0),0,0x808080);
			super.setStyleLibelleSurvol(9470080,creerPolice_GEN("Trebuchet MS",-32.0,0),0,0x808080);
			super.setStyleLibelleEnfonce(9470080,creerPolice_GEN("Trebuchet MS",-32.0,0),0,0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(31,8753920,332544,8753920,2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(31,7043328,0,8753920,2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(31,12371056,3949568,12371056,2.0,2.0,1,1));
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond("",1,0,1,1);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche(){
			super.clicSurBoutonGauche();
			WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_fen_image,new WDObjet[]{vWD_id_pati});
		}
		@Override
		public void activerEcoute(){
			super.activerEcouteurClic();
		}
	} //Classe BTN_ACTION5 



	/**
	 * Summary label at the top, placed at (8,8) and 344×117, so it ends at y=125, above the
	 * buttons. fWD_init replaces its default "Libellé" text with the patient's name, age, mutuelle
	 * and history.
	 */
	class GWDchp_patient extends WDLibelle{
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
			super.setQuid(3087690240512580887L);
			super.setChecksum("1158352985");
			super.setNom("chp_patient");
			super.setType(3);
			super.setBulle("");
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU("0"));
			super.setLibelle("Libell\u00E9");
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setEtatInitial(0);
			super.setPositionInitiale(8,8);
			super.setTailleInitiale(344,117);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0,0);
			super.setTailleMax(0x7fffffff,0x7fffffff);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,1000,1000,0);
			super.setEllipse(0);
			super.setTauxParallaxe(0,0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(0xc0,15269887,creerPolice_GEN("Roboto",-13.0,0),3,0,0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1,14803425,6381921,15269887,2.0,2.0,0,1),0,0,0,0);
			super.setMiseABlancSiZero(true);
			this.activerEcoute();
			super.terminerInitialisation();
		}
		/**
		 * No event listener is registered for the summary label.
		 */
		@Override
		public void activerEcoute(){
		}
	} //Classe chp_patient 



	/**
	 * Action bar of the window, with the left button enabled and the right button disabled, white
	 * text on a dark background.
	 */
	class GWDfen_Dossier extends WDActionBar{
		@Override
		public void initialiserObjet(){
			super.initialiserObjet();
			super.setFenetre(GWDFfen_dossier.this.getWDFenetreThis());
			super.setNom("fen_Dossier");
			super.setNote("","");
			super.setParamBoutonGauche(true,1,"","");
			super.setParamBoutonDroit(false,0,"","");
			super.setStyleActionBar(0xffffff,3682854,true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215,0x808080);
			super.terminerInitialisation();
		}
	} //Classe fen_Dossier 



	/**
	 * Control references: null until creerChamps assigns them, then set up one by one in
	 * initialiserObjet.
	 */
	public GWDchp_patient mWD_chp_patient;
	public GWDTable mWD_Table;
	public GWDBTN_ACTION2 mWD_BTN_ACTION2;
	public GWDBTN_ACTION4 mWD_BTN_ACTION4;
	public GWDBTN_ACTION3 mWD_BTN_ACTION3;
	public GWDBTN_ACTION5 mWD_BTN_ACTION5;
	public GWDfen_Dossier mWD_fen_Dossier;

	/**
	 * Collects the patient's distinct consultation dates, sorts them, and returns the last one or
	 * an empty string.
	 */
	public WDObjet fWD_dernierDateAffiche(){
		// Opens the local execution context that the outer finally closes with finExecProcLocale.
		// The context is closed on both return paths and on an exception.
		initExecProcLocale("dernierDateAffiche");
		try{
			WDObjet wD_Tdates;
			IWDParcours wD_Tdates_Parcours;
			// One-dimensional array that starts with no elements and receives each date once.
			wD_Tdates=new WDTableauSimple(1,new int[]{0},0, 24);
			wD_Tdates_Parcours=null;
			try{
				// distinct consultation dates of the patient
				wD_Tdates_Parcours=WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("consultationophta"),WDAPIHF.getRubriqueSansCasseNiAccent("idbdpatient"),vWD_id_pati,1,true);
				while(wD_Tdates_Parcours.testParcours()){
					// Adds the current record's date only if tableauCherche returns -1, that is,
					// if the date is not already in the array. For records dated A, A, B the array
					// becomes [A, B].
					if(WDAPITableau.tableauCherche(wD_Tdates,2,new WDObjet[]{WDAPIHF.getFichierSansCasseNiAccent("consultationophta").getRubriqueSansCasseNiAccent("dateconsultation"),new WDEntier4(1)}).opEgal(-1,0)){
						WDAPITableau.tableauAjoute(wD_Tdates,WDAPIHF.getFichierSansCasseNiAccent("consultationophta").getRubriqueSansCasseNiAccent("dateconsultation"));
					}
				}
			}
			finally{
				// Ends the record browse even if the loop throws, so the browse on
				// consultationophta is not left open.
				if(wD_Tdates_Parcours!=null){
					wD_Tdates_Parcours.finParcours();
				}
			}
			// Sorts the collected dates. The same tableauInfo value then serves both as the
			// non-empty test and as the index of the element returned.
			WDAPITableau.tableauTrie(wD_Tdates,2);
			if(WDAPITableau.tableauInfo(wD_Tdates,7).opSup(0)){
				// The last element of the sorted array, the last date; with no date the result is
				// an empty string.
				return wD_Tdates.get(WDAPITableau.tableauInfo(wD_Tdates,7).getInt());
			} else {
				return new WDChaineU("");
			}
		}
		finally{
			finExecProcLocale();
		}
	}

	/**
	 * Sets the text of each date-group header from the rows in that group. For rows 1 to the row
	 * count, it finds the header of the row's break. If the row has a date and the header text is
	 * shorter than 15 characters, it writes "[dd/mm/yyyy] ", which is 13 characters (1+10+2). If
	 * the row's exam type is "Motif Cs" or "Motif Consultation", it writes that text followed by
	 * the row's observation. Once a header holds a longer motive text, later rows in the group no
	 * longer reset it to the bare date.
	 */
	public void fWD_afficheRupture(){
		initExecProcLocale("afficheRupture");
		try{
			WDObjet wD_nn;
			WDObjet wD_zone;
			WDObjet wD_mdate;
			WDObjet wD_nobserv;
			// Scratch values reused on every pass: zone is the header index, mdate the row's date
			// and nobserv the observation text.
			wD_zone=new WDEntier4();
			wD_nobserv=new WDChaineU();
			wD_mdate=new WDDate();
			wD_nn=new WDEntier4();

			// label each break header with the consultation date and, if present, its reason
			for(wD_nn.setValeur(1);wD_nn.opInfEgal(WDAPITable.tableOccurrence(mWD_Table));wD_nn.opInc()){
				wD_zone.setValeur(WDAPITable.tableIndiceRupture(mWD_Table.mWD_HautRupture1,wD_nn.getInt())); //pointeur ordre rupture
				// Reads this row's DateC into a date variable so that dateVersChaine can format it
				// as JJ/MM/AAAA.
				wD_mdate.setValeur(mWD_Table.mWD_DateC.get(wD_nn));
				// The 15-character limit lets the header's default "Libellé" (7) and a bare
				// "[date] " (13) be rewritten, but keeps a header that already ends with an
				// observation.
				if(wD_mdate.opDiff("")&&WDAPIChaine.taille(mWD_Table.get(wD_zone).get("LibRupt")).opInf(15)){
					mWD_Table.get(wD_zone).get("LibRupt").setValeur(new WDChaineU("[").opPlus(WDAPIDate.dateVersChaine(wD_mdate,"JJ/MM/AAAA")).opPlus("] "));
				}
				// Both names are checked (with a non-short-circuit or). A matching row overwrites
				// the header with the date and its observation whatever the length of the header.
				if(mWD_Table.mWD_TypeExam.get(wD_nn).opEgal("Motif Cs",0)|mWD_Table.mWD_TypeExam.get(wD_nn).opEgal("Motif Consultation",0)){
					wD_nobserv.setValeur(mWD_Table.mWD_Observation.get(wD_nn));
					mWD_Table.get(wD_zone).get("LibRupt").setValeur(new WDChaineU("[").opPlus(WDAPIDate.dateVersChaine(wD_mdate,"JJ/MM/AAAA")).opPlus("] ").opPlus(wD_nobserv));
				}
			}
		}
		finally{
			finExecProcLocale();
		}
	}

	/**
	 * Appends one row to the table from one consultation entry. It fills the type, the combined
	 * type-and-date key, the date, the observation, the id, the row index and the practitioner. It
	 * then walks the tab-separated detail text: each part that is neither empty nor 0 is written
	 * into Observation, so the last such part replaces pobse. For example, "a\t\tb" gives parts a,
	 * "", b and Observation ends as "b". If no part qualifies, Observation keeps pobse.
	 */
	public void fWD_ajouteRubrique(WDObjet _wD_ptypeexam,WDObjet _wD_pdetail,WDObjet _wD_pobse,WDObjet _wD_pdd,WDObjet _wD_pdb,WDObjet _wD_pid,WDObjet _wD_pordre,WDObjet _wD_pmedecin){
		initExecProcLocale("ajouteRubrique");
		try{
			// Converts each argument through traiterParametre. The first one is handled with a
			// different option value (16) from the other seven.
			_wD_ptypeexam=WDParametre.traiterParametre(_wD_ptypeexam,1,true,16);
			_wD_pdetail=WDParametre.traiterParametre(_wD_pdetail,2,true,0);
			_wD_pobse=WDParametre.traiterParametre(_wD_pobse,3,true,0);
			_wD_pdd=WDParametre.traiterParametre(_wD_pdd,4,true,0);
			_wD_pdb=WDParametre.traiterParametre(_wD_pdb,5,true,0);
			_wD_pid=WDParametre.traiterParametre(_wD_pid,6,true,0);
			_wD_pordre=WDParametre.traiterParametre(_wD_pordre,7,true,0);
			_wD_pmedecin=WDParametre.traiterParametre(_wD_pmedecin,8,true,0);
			WDObjet wD_ligne;
			WDObjet wD_i;
			IWDParcours wD_i_Parcours;
			wD_ligne=new WDEntier4();
			wD_i=new WDEntier4();
			// The ordre argument is set to 0 here and not read again; the ordre column takes the
			// index of the new row instead.
			_wD_pordre.setValeur(0);
			// Calls tableTrie on the table before the row is added.
			WDAPITable.tableTrie(mWD_Table,new String[]{new WDBooleen(false).getString()});
			// The three values fill the first three columns in registration order (IMG, IMG2,
			// TypeExam). The returned index is then used for every other column.
			wD_ligne.setValeur(WDAPITable.tableAjouteLigne(mWD_Table,new Object[]{"","",_wD_ptypeexam}));
			// Adds the new row to the current selection.
			WDAPITable.tableSelectPlus(mWD_Table,new int[]{wD_ligne.getInt()});
			mWD_Table.mWD_TypeExam.get(wD_ligne).setValeur(_wD_ptypeexam);
			// Stores the exam type followed by the eight-digit year-month-day form of the date, so
			// each type and date pair has a single text key.
			mWD_Table.mWD_typeDate.get(wD_ligne).setValeur(_wD_ptypeexam.opPlus(WDAPIDate.dateVersChaine(_wD_pdd,"AAAAMMJJ")));
			mWD_Table.mWD_DateC.get(wD_ligne).setValeur(_wD_pdd);
			mWD_Table.mWD_Observation.get(wD_ligne).setValeur(_wD_pobse);
			mWD_Table.mWD_id.get(wD_ligne).setValeur(_wD_pid);
			// The ordre column gets the same index that tableAjouteLigne returned for this row.
			mWD_Table.mWD_ordre.get(wD_ligne).setValeur(wD_ligne);
			mWD_Table.mWD_medecin.get(wD_ligne).setValeur(_wD_pmedecin);
			mWD_Table.mWD_IMG2.get(wD_ligne).setValeur("");
			// wD_i counts every tab-separated part, empty ones included, so for "a\t\tb" it
			// reaches 3.
			wD_i.setValeur(0);
			wD_i_Parcours=null;
			try{
				// walk the tab-separated parts of the detail
				wD_i_Parcours=WDParcoursSousChaine.pourTout(new WDChaineU(),null,null,_wD_pdetail,"\t",2);
				while(wD_i_Parcours.testParcours()){
					wD_i.opInc();
					// Parts equal to "" or 0 are skipped and leave Observation as it is.
					if(wD_i_Parcours.getVariableParcours().opDiff("")&&wD_i_Parcours.getVariableParcours().opDiff(0)){
						if(_wD_pdb.getBoolean()){
							mWD_Table.mWD_Observation.get(wD_ligne).setValeur(wD_i_Parcours.getVariableParcours());
						} else if(wD_i.opEgal(1,0)){
							mWD_Table.mWD_Observation.get(wD_ligne).setValeur(wD_i_Parcours.getVariableParcours());
						} else {
							mWD_Table.mWD_Observation.get(wD_ligne).setValeur(wD_i_Parcours.getVariableParcours());
						}
					}
				}
			}
			finally{
				// Ends the substring walk even if an assignment in the loop throws.
				if(wD_i_Parcours!=null){
					wD_i_Parcours.finParcours();
				}
			}
		}
		finally{
			finExecProcLocale();
		}
	}

	/**
	 * Six-argument form: ordre defaults to 0 and the practitioner to an empty string.
	 */
	public void fWD_ajouteRubrique(WDObjet _wD_ptypeexam,WDObjet _wD_pdetail,WDObjet _wD_pobse,WDObjet _wD_pdd,WDObjet _wD_pdb,WDObjet _wD_pid){
		fWD_ajouteRubrique(_wD_ptypeexam,_wD_pdetail,_wD_pobse,_wD_pdd,_wD_pdb,_wD_pid,new WDEntier4(0),new WDChaineU(""));
	}

	/**
	 * Seven-argument form: only the practitioner defaults, to an empty string.
	 */
	public void fWD_ajouteRubrique(WDObjet _wD_ptypeexam,WDObjet _wD_pdetail,WDObjet _wD_pobse,WDObjet _wD_pdd,WDObjet _wD_pdb,WDObjet _wD_pid,WDObjet _wD_pordre){
		fWD_ajouteRubrique(_wD_ptypeexam,_wD_pdetail,_wD_pobse,_wD_pdd,_wD_pdb,_wD_pid,_wD_pordre,new WDChaineU(""));
	}

	/**
	 * Rebuilds the whole screen for vWD_id_pati. It clears the consultationophta filter and the
	 * table, builds the summary label from bdpatient and mutuelle, then adds a row through
	 * fWD_ajouteRubrique for each query result that is not a "Durée" entry. It finishes with
	 * fWD_afficheRupture. Calling it again replaces the rows instead of adding to them.
	 */
	public void fWD_init(){
		initExecProcLocale("init");
		try{
			WDObjet wD_typeExamen;
			wD_typeExamen=new WDChaineU();

			// Removes any filter on consultationophta before the screen is rebuilt.
			WDAPIHF.hDesactiveFiltre(WDAPIHF.getFichierSansCasseNiAccent("consultationophta"));
			// Empties the table first, so a repeated call does not add the rows twice.
			WDAPITable.tableSupprimeTout(mWD_Table);
			WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("bdpatient"),WDAPIHF.getRubriqueSansCasseNiAccent("idbdpatient"),vWD_id_pati,524288L);
			// If no patient row is found, the summary label keeps its previous text, but the table
			// is still filled from the query.
			if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bdpatient")).getBoolean()){
				WDObjet wD_nage;
				WDObjet wD_dn;
				wD_nage=new WDChaineU();
				wD_dn=new WDDate();

				// The age is computed only when the birth date is valid and not empty (both tests
				// run, as a non-short-circuit and). Otherwise wD_nage stays empty and the label
				// ends with the name and five spaces.
				if(WDAPIDate.dateValide(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("datedenaissance")).getBoolean()&WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("datedenaissance").opDiff("")){
					// Keeps the age as year, month and day parts, which the branches below turn
					// into text.
					wD_dn.setValeur(WDAPIDate.age(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("datedenaissance")));
					// Age text by case: 0 years and 0 months gives "D Jours", 0 years gives "M
					// Mois et D Jours", 1 to 3 years gives "Y an et M Mois", and 4 years or more
					// gives "Y ans". For example, 2 years and 5 months gives "2 an et 5 Mois", and
					// 40 years gives "40 ans".
					if(wD_dn.getProp(EWDPropriete.PROP_ANNEE).opEgal(0,0)){
						if(wD_dn.getProp(EWDPropriete.PROP_MOIS).opEgal(0,0)){
							wD_nage.setValeur(wD_dn.getProp(EWDPropriete.PROP_JOUR).opPlus(" Jours"));
						} else {
							wD_nage.setValeur(wD_dn.getProp(EWDPropriete.PROP_MOIS).opPlus(" Mois et ").opPlus(wD_dn.getProp(EWDPropriete.PROP_JOUR)).opPlus(" Jours"));
						}
					} else if(wD_dn.getProp(EWDPropriete.PROP_ANNEE).opInf(4)){
						wD_nage.setValeur(wD_dn.getProp(EWDPropriete.PROP_ANNEE).opPlus(" an et ").opPlus(wD_dn.getProp(EWDPropriete.PROP_MOIS)).opPlus(" Mois"));
					} else {
						wD_nage.setValeur(wD_dn.getProp(EWDPropriete.PROP_ANNEE).opPlus(" ans"));
					}
				}
				// This first assignment replaces whatever the label held, such as "Libellé" or the
				// previous patient. Every later line adds to it.
				mWD_chp_patient.setValeur(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("prenom").opPlus(" ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("nom")).opPlus("     ").opPlus(wD_nage));
				// Reads the mutuelle row by the patient's idmutu; its name is added on a new line
				// only if found.
				WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("mutuelle"),WDAPIHF.getRubriqueSansCasseNiAccent("idmutu"),WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("idmutu"),524288L);
				if(WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("mutuelle")).getBoolean()){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("mutuelle").getRubriqueSansCasseNiAccent("libelle"))));
				}
				// The anttxt text is always added on its own line, even when it is empty.
				mWD_chp_patient.setValeur(mWD_chp_patient.opPlus(new WDChaineU("\r\n").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("anttxt"))));
				// Each flag equal to 1 adds a labelled line with its date: DID from dtdid, DIND
				// from dtdnid, HTA from dthta.
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("did").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus(new WDChaineU("\r\nDID : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("dtdid"))));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("dnid").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus(new WDChaineU("\r\nDIND : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("dtdnid"))));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("hta").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus(new WDChaineU("\r\nHTA : ").opPlus(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("dthta"))));
				}
				// The risk flags below are added one after another on the last line, each followed
				// by ", " except Hépatite. With obesite and tabac set, the line ends "Obésité,
				// Tabac, ".
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("obesite").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus("Ob\u00E9sit\u00E9, "));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("alcool").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus("Alcool, "));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("hyperchollesterolenie").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus("Hypercholest\u00E9rol\u00E9mie, "));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("tabac").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus("Tabac, "));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("pilule").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus("Pilule, "));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("asthme").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus("Asthme, "));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("dyalise").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus("Dialyse, "));
				}
				if(WDAPIHF.getFichierSansCasseNiAccent("bdpatient").getRubriqueSansCasseNiAccent("hepatite").opEgal(1,0)){
					mWD_chp_patient.setValeur(mWD_chp_patient.opPlus("H\u00E9patite"));
				}
			}
			wD_typeExamen.setValeur("");
			// The query parameter must be set before hExecuteRequete, or the query would not be
			// run for this patient.
			WDAPIHF.getFichierSansCasseNiAccent("req_consultation").getRubriqueSansCasseNiAccent("p_idpat").setValeur(vWD_id_pati);
			WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_consultation"));
			IWDParcours wD_req_consultation_Parcours;
			wD_req_consultation_Parcours=null;
			try{
				wD_req_consultation_Parcours=WDParcoursFichier.pourTout(WDAPIHF.getRequeteSansCasseNiAccent("req_consultation"),null,true);
				while(wD_req_consultation_Parcours.testParcours()){
					wD_typeExamen.setValeur(WDAPIHF.getFichierSansCasseNiAccent("req_consultation").getRubriqueSansCasseNiAccent("typeexamen"));
					// "Durée" entries get no table row.
					if(wD_typeExamen.opDiff("Dur\u00E9e")){
						// The query's dateconsultation becomes the row's DateC and so decides its
						// break group. The fifth argument is false.
						fWD_ajouteRubrique(wD_typeExamen,WDAPIHF.getFichierSansCasseNiAccent("req_consultation").getRubriqueSansCasseNiAccent("odtxt"),WDAPIHF.getFichierSansCasseNiAccent("req_consultation").getRubriqueSansCasseNiAccent("obstxt"),WDAPIHF.getFichierSansCasseNiAccent("req_consultation").getRubriqueSansCasseNiAccent("dateconsultation"),new WDBooleen(false),WDAPIHF.getFichierSansCasseNiAccent("req_consultation").getRubriqueSansCasseNiAccent("idconsultationophta"),WDAPIHF.getFichierSansCasseNiAccent("req_consultation").getRubriqueSansCasseNiAccent("ordre"),WDAPIHF.getFichierSansCasseNiAccent("req_consultation").getRubriqueSansCasseNiAccent("praticien"));
					}
				}
			}
			finally{
				// Ends the query browse even if adding a row throws.
				if(wD_req_consultation_Parcours!=null){
					wD_req_consultation_Parcours.finParcours();
				}
			}
			// Runs after all rows exist, because each header's text is built from the rows in its
			// group.
			fWD_afficheRupture();
		}
		finally{
			finExecProcLocale();
		}
	}

	/**
	 * Receives the window parameters. The first one becomes vWD_id_pati; with a null or empty
	 * array the value is null. It is registered as the global "id_pati" and then passed through
	 * traiterParametre with the same option value (16) as the first parameter of
	 * fWD_ajouteRubrique.
	 */
	@Override
	public void declarerGlobale(WDObjet[] wDParamGlob){
		super.declarerGlobale(wDParamGlob,1,1);
		vWD_id_pati=(wDParamGlob!=null&&wDParamGlob.length>0)?wDParamGlob[0]:null;
		super.ajouterVariableGlobale("id_pati",vWD_id_pati);
		vWD_id_pati=WDParametre.traiterParametre(vWD_id_pati,1,true,16);
	}

	/**
	 * Fills the screen with fWD_init. If there is at least one row, it collapses every group and
	 * then expands only the group that holds the last row, whose index equals the row count. With
	 * 12 rows, the group of row 12 is the one left open.
	 */
	@Override
	public void init(){
		super.init();
		this.fWD_init();
		if(WDAPITable.tableOccurrence(mWD_Table).opSup(0)){WDAPITable.tableEnrouleTout(mWD_Table);
			WDObjet wD_nn;
			wD_nn=new WDEntier4();

			wD_nn.setValeur(WDAPITable.tableOccurrence(mWD_Table));
			WDObjet wD_zone;
			wD_zone=new WDEntier4();

			// expand only the break containing the last row
			wD_zone.setValeur(WDAPITable.tableIndiceRupture(mWD_Table.mWD_HautRupture1,wD_nn.getInt()));
			WDAPITable.tableDeroule(mWD_Table,wD_zone.getInt());
		}
	}

	/**
	 * Creates the control objects. This must come before initialiserObjet, which calls
	 * initialiserObjet on each reference and would otherwise dereference null.
	 */
	@Override
	protected void creerChamps(){
		mWD_chp_patient=new GWDchp_patient();
		mWD_Table=new GWDTable();
		mWD_BTN_ACTION2=new GWDBTN_ACTION2();
		mWD_BTN_ACTION4=new GWDBTN_ACTION4();
		mWD_BTN_ACTION3=new GWDBTN_ACTION3();
		mWD_BTN_ACTION5=new GWDBTN_ACTION5();
		mWD_fen_Dossier=new GWDfen_Dossier();
	}

	/**
	 * Sets the window properties (360×603, title "Dossier Patient"). It then initialises each
	 * control and adds it under its name, adds the action bar separately with ajouterActionBar,
	 * and ends with terminerInitialisation.
	 */
	@Override
	public void initialiserObjet(){
		super.setQuid(3087455752436069883L);
		super.setChecksum("1122668442");
		super.setNom("fen_dossier");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0xffffff);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(360,603);
		super.setTitre("Dossier Patient");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);
		super.setCouleurTexteAutomatique(0xf4000000);
		super.setCouleurBarreSysteme(-16777215);
		this.activerEcoute();
		mWD_chp_patient.initialiserObjet();
		super.ajouter("chp_patient",mWD_chp_patient);
		mWD_Table.initialiserObjet();
		super.ajouter("Table",mWD_Table);
		mWD_BTN_ACTION2.initialiserObjet();
		super.ajouter("BTN_ACTION2",mWD_BTN_ACTION2);
		mWD_BTN_ACTION4.initialiserObjet();
		super.ajouter("BTN_ACTION4",mWD_BTN_ACTION4);
		mWD_BTN_ACTION3.initialiserObjet();
		super.ajouter("BTN_ACTION3",mWD_BTN_ACTION3);
		mWD_BTN_ACTION5.initialiserObjet();
		super.ajouter("BTN_ACTION5",mWD_BTN_ACTION5);
		mWD_fen_Dossier.initialiserObjet();
		super.ajouterActionBar(mWD_fen_Dossier);
		super.terminerInitialisation();
	}

	/**
	 * Both getProjet and getEnsemble return the same project singleton, which also holds the child
	 * windows the buttons open.
	 */
	@Override
	public WDProjet getProjet(){
		return GWDPGestiCabCardioAPP.getInstance();
	}

	@Override
	public IWDEnsembleElement getEnsemble(){
		return GWDPGestiCabCardioAPP.getInstance();
	}

	@Override
	public void activerEcoute(){
	}

	/**
	 * The methods from here down return fixed values that set the window's display options, such
	 * as being maximised, having a title bar and using logical display units.
	 */
	@Override
	public int getModeBarreSysteme(){
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto(){
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre(){
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique(){
		return true;
	}

	@Override
	public boolean isMaximisee(){
		return true;
	}

	@Override
	public int getModeActionBar(){
		return 1;
	}

	@Override
	public boolean isGabaritSombre(){
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit(){
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar(){
		return false;
	}

	@Override
	public int getModeContexteHF(){
		return 1;
	}

	@Override
	public String getNomGabarit(){
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	/**
	 * Activity bound to this screen: getFenetre returns the window instance that the project
	 * singleton holds in mWD_fen_dossier.
	 */
	public static class WDActiviteFenetre extends  WDActivite{
		@Override
		protected WDFenetre getFenetre(){
			return GWDPGestiCabCardioAPP.getInstance().mWD_fen_dossier;
		}
	}
}
