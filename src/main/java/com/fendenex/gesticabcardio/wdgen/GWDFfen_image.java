/*
 * Shows a patient's stored documents in a table and lets the user open one or add a new one from
 * the photo album or the camera. The patient id arrives as the window's first parameter in
 * declarerGlobale, and init uses it to fill the table from the query req_docpatient. Selecting a
 * row either extracts the document held in the database to a temporary file or opens a local path,
 * then launches the associated app. The Plus button appends a row and calls fWD_ajouteDocument,
 * which writes a docs_patients record with the file attached and returns its generated id.
 * creerChamps must build the controls before initialiserObjet initialises and registers them.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.api.WDAPIAlbum;
import fr.pcsoft.wdjava.api.WDAPICamera;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDivers;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPITable;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDIndirection;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDNumerique;
import fr.pcsoft.wdjava.core.types.database.WDSourceDonnees;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.cadre.WDCadreFactory;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.table.WDTable;
import fr.pcsoft.wdjava.ui.champs.table.colonne.WDColonneTexteSimple;

public class GWDFfen_image extends WDFenetre
{
	public GWDActionBar mWD_ActionBar;
	/**
	 * Holds an unallocated reference until declarerGlobale replaces it with the first opening
	 * parameter; init filters the query on it and the Plus button passes it to fWD_ajouteDocument
	 * as the patient id.
	 */
	public WDObjet vWD_id_pati = WDVarNonAllouee.ref;
	/**
	 * Null until creerChamps runs, so initialiserObjet, init and both event handlers depend on
	 * creerChamps having run first.
	 */
	public GWDTable_Retino mWD_Table_Retino;
	public GWDPlus mWD_Plus;

	/**
	 * The activity holds no window reference of its own; it looks the window up on each call
	 * through the application singleton's mWD_fen_image field.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPGestiCabCardioAPP.getInstance().mWD_fen_image;
		}
	}

	class GWDActionBar extends WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_image.this.getWDFenetreThis());
			super.setNom("ActionBar");
			super.setNote("","");
			super.setParamBoutonGauche(true, 1,"","");
			super.setParamBoutonDroit(false, 0,"","");
			super.setStyleActionBar(0xFFFFFF, 0x383226, true);
			super.setImageFond("");
			super.setStyleBarreNavigation(-16777215, 0x808080);

			super.terminerInitialisation();
		}
	}

	/**
	 * Four text columns in the order Fam, Documents, IdDocPat, Date; init passes each row's values
	 * by position in that same order, so reordering the columns here would misplace the query
	 * fields.
	 */
	class GWDTable_Retino extends WDTable
	{
		class GWDFam extends WDColonneTexteSimple
		{
			@Override
			protected void initChampAssocie()
			{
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
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_image.this.getWDFenetreThis());
				super.setQuid(3089037996647948434L);
				super.setNom("Fam");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(83);
				super.setTitre("");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();

				super.terminerInitialisation();
			}
		}

		class GWDDocuments extends WDColonneTexteSimple
		{
			@Override
			protected void initChampAssocie()
			{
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
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_image.this.getWDFenetreThis());
				super.setQuid(3089037996647751826L);
				super.setNom("Documents");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(0);
				super.setLargeurInitiale(158);
				super.setTitre("Doc.");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();

				super.terminerInitialisation();
			}
		}

		class GWDIdDocPat extends WDColonneTexteSimple
		{
			@Override
			protected void initChampAssocie()
			{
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
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_image.this.getWDFenetreThis());
				super.setQuid(3089037996647817362L);
				// Hidden column holding the record id; selectionLigne reads it to decide where the
				// document is and to look it up.
				super.setNom("IdDocPat");
				super.setType(20001);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(139);
				super.setTitre("IdDocPat");
				super.setLargeurMin(14);
				super.setVisibleInitial(false);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();

				super.terminerInitialisation();
			}
		}

		class GWDDate extends WDColonneTexteSimple
		{
			@Override
			protected void initChampAssocie()
			{
				super.setCadrageHorizontal(2);
				super.setCadrageVertical(1);
				super.setMotDePasse(false);
				super.setTaille(0);
				super.setEffacementAutomatique(true);
				super.setFinSaisieAutomatique(false);
				super.setTypeSaisie(2);
				// Values are stored as a full year-month-day-hour-minute-second string and edited
				// as day/month/year hour:minute, so the date-time from the query keeps its time
				// part.
				super.setFormatMemorise("AAAAMMJJHHmmSS");
				super.setMasqueSaisie(new WDChaineU("JJ/MM/AAAA HH:mm"));
				super.setEllipse(0);
				super.setMasqueAffichage(new WDChaineU(""));
				super.setMiseABlancSiZero(false);
				super.setVerifieOrthographe(false);
			}

			@Override
			public void initialiserObjet()
			{
				super.initialiserObjet();

				super.setFenetre(GWDFfen_image.this.getWDFenetreThis());
				super.setQuid(3089037996647882898L);
				super.setNom("Date");
				super.setType(20002);
				super.setBulle("");
				super.setMenuContextuelSysteme();
				super.setNote("","");
				super.setCurseurSouris(0);
				super.setEtatInitial(1);
				super.setLargeurInitiale(113);
				super.setTitre("Date");
				super.setLargeurMin(14);
				super.setVisibleInitial(true);
				super.setTriable(true);
				super.setDeplacable(true);
				super.setTauxAncrageLargeur(0);
				super.setAjustable(true);
				super.setAvecRecherche(true);
				super.setDessinBandeauSelection(true);
				initChampAssocie();

				super.terminerInitialisation();
			}
		}

		@Override
		protected final int getIdEnteteAt(int position, int idCol)
		{
			return 0;
		}

		@Override
		protected final String getLibelleEnteteFromId(int idEntete)
		{
			return null;
		}

		/**
		 * Column objects are built when the table is constructed but only configured later, in
		 * initialiserSousObjets.
		 */
		public GWDFam mWD_Fam = new GWDFam();
		public GWDDocuments mWD_Documents = new GWDDocuments();
		public GWDIdDocPat mWD_IdDocPat = new GWDIdDocPat();
		public GWDDate mWD_Date = new GWDDate();

		@Override
		public void initialiserSousObjets()
		{
			super.initialiserSousObjets();
			super.ajouterColonne("Fam", mWD_Fam);
			super.ajouterColonne("Documents", mWD_Documents);
			super.ajouterColonne("IdDocPat", mWD_IdDocPat);
			super.ajouterColonne("Date", mWD_Date);

			mWD_Fam.initialiserObjet();
			mWD_Documents.initialiserObjet();
			mWD_IdDocPat.initialiserObjet();
			mWD_Date.initialiserObjet();
		}

		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_image.this.getWDFenetreThis());
			super.setQuid(3089037996647686290L);
			super.setChecksum("851258621");
			super.setNom("Table_Retino");
			super.setType(9);
			super.setBulle("");
			super.setLibelle("Documents");
			super.setMenuContextuel(null);
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(false);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 38);
			super.setTailleInitiale(356, 560);
			super.setValeurInitiale("");
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x07FFFFFF, 0x07FFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setTailleCellule(39,1,0,3,0,2);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(-1);
			super.setModeAscenseur(1,0);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(0);
			super.setNumColonneAncree(2);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(true);
			super.setTauxParallaxe(0, 0);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0x222222, creerPolice_GEN("Roboto",-16.0,0), -1, 0, 0x808080);
			super.setCadreExterieur(WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, -1, 2.0,2.0,1,1), 0, 0, 0, 0);
			super.setStyleSeparateurVerticaux(false, 0xE1E1E1);
			super.setStyleSeparateurHorizontaux(0, 0xE1E1E1);
			super.setCadreInterne(WDCadreFactory.creerCadre_GEN(2, 0xE1E1E1, 0x616161, 0xF0F0F0, 2.0,2.0,1,1));
			super.setDessinerLigneVide(true);
			super.setCouleursLigne(0x222222, 0xF0F0F0, 0x222222, 0xFFFFFF);
			super.setStyleSelection(0x222222, 0xE2E2E2, creerPolice_GEN("Roboto",-13.0,0));
			super.setStyleEnteteColonne(28,1, WDCadreFactory.creerCadre_GEN(1, 0xE1E1E1, 0x616161, 0x859300, 2.0,2.0,1,1), creerPolice_GEN("Roboto",-16.0,0), 0xFFFFFF);
			super.setStyleIconeTri(true, "C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Table_ColPict@dpi160.png", 0, 0, 0, 0, 0, 1,1);
			super.setCadreFondLigne(WDCadreFactory.creerCadre_GEN("", new int[] {1,2,1,2,2,2,1,2,1}, new int[] {4,4,4,4}, -1, 0, 5));
			super.setPoliceColonne(creerPolice_GEN("Roboto",-13.0,0));
			super.setScrollRapideTable(false, null);
			super.setBtnEnrouleDeroule(true);
			super.setSwipe(1);
			super.setNbMaxLignes(0);
			super.setPullToRefresh("", -1);
			super.setImagePlusMoins("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Break_Pict@dpi160.png?E2_4O");
			super.setMargeInterneEnteteColonne(0,0,0,0);
			// Turns on the selection listener so that selectionLigne runs when the user picks a
			// row.
			activerEcoute();
			initialiserSousObjets();

			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurSelection();
		}

		@Override
		public void selectionLigne()
		{
			super.selectionLigne();
			// The row number is kept as a WD numeric so it can index the column values through
			// get.
			WDObjet vWD_numselect = new WDNumerique(32,6);
			vWD_numselect.setValeur(WDAPITable.tableSelect(this));
			if (vWD_numselect.opDiff(-1)
				&& mWD_Documents.get(vWD_numselect).opDiff(""))
			{
				if (mWD_IdDocPat.get(vWD_numselect).opDiff(0))
				{
					WDAPIToast.toastAffiche("Import fichier");
					WDObjet vWD_chemin_file = new WDChaineU();
					// The returned string is the archive file name; the lines below use it both as
					// a file to search and, through indirection, as the source of the NomDoc
					// field.
					vWD_chemin_file.setValeur(GWDFfen_image.this.fWD_donneNomFichier(WDAPIHF.getFichierSansCasseNiAccent("docs_patients"), mWD_Date.get(vWD_numselect)));
					try
					{
						WDAPIHF.hLitRecherche(WDIndirection.get(vWD_chemin_file.getString(), 3), new WDChaineU("IDDocs_Patients"), mWD_IdDocPat.get(vWD_numselect), 524288L);
						if (WDAPIHF.hTrouve(vWD_chemin_file).getBoolean())
						{
							WDObjet vWD_pfTempFile = new WDChaineU();
							GWDPGestiCabCardioAPP.getInstance();
							// The temporary path is the application temp directory, then a fresh
							// GUID, then the document name, so two extractions of documents with
							// the same name get different files.
							vWD_pfTempFile.setValeur(GWDPGestiCabCardioAPP.vWD_RepTemp.opPlus(WDAPIDiversSTD.donneGUID()).opPlus(WDIndirection.get(vWD_chemin_file.opPlus(".NomDoc").getString(), 6)));
							WDAPIHF.hExtraitMemo(vWD_chemin_file, new WDChaineU("Source"), vWD_pfTempFile.getString());
							// lanceAppliAssociee returns false when no app could be started;
							// erreurInfo then supplies the message shown to the user.
							if ((WDAPIDiversSTD.lanceAppliAssociee(vWD_pfTempFile.getString())).opEgal(false, 0))
							{
								WDAPIDialogue.erreur(new WDChaineU("Erreur de lancement : ").opPlus(WDAPIVM.erreurInfo()).getString());
							}
						}
						else
						{
							// Fallback when the archive has no matching record: searches the main
							// docs_patients file on its iddocs_patients key with the same id.
							WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("docs_patients"), WDAPIHF.getRubriqueSansCasseNiAccent("iddocs_patients"), mWD_IdDocPat.get(vWD_numselect), 524288L);
							if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("docs_patients")).getBoolean())
							{
								WDObjet vWD_pfTempAndroidFile1 = new WDChaineU();
								GWDPGestiCabCardioAPP.getInstance();
								vWD_pfTempAndroidFile1.setValeur(GWDPGestiCabCardioAPP.vWD_RepTemp.opPlus(WDAPIDiversSTD.donneGUID()).opPlus(WDAPIHF.getFichierSansCasseNiAccent("docs_patients").getRubriqueSansCasseNiAccent("nomdoc")));
								WDAPIHF.hExtraitMemo(WDAPIHF.getFichierSansCasseNiAccent("docs_patients"), new WDChaineU("Source"), vWD_pfTempAndroidFile1.getString());
								if ((WDAPIDiversSTD.lanceAppliAssociee(vWD_pfTempAndroidFile1.getString())).opEgal(false, 0))
								{
									WDAPIDialogue.erreur(new WDChaineU("Erreur de lancement : ").opPlus(WDAPIVM.erreurInfo()).getString());
								}
							}
						}

					}
					catch (WDException e)
					{
						WDAPIDialogue.erreur(new WDChaineU("Erreur de lancement : ").opPlus(WDAPIVM.erreurInfo()).getString());
					}
					finally
					{
						// Clears the pending error state in every case, so a failure here is not
						// seen by the next call.
						WDException.reset();
					}
				}
				else if (WDAPIFichier.fFichierExiste(mWD_Documents.getString()).opEgal(true, 0))
				{
					WDAPIDivers.sablier(new WDBooleen(false).getInt());
					if ((WDAPIDiversSTD.lanceAppliAssociee(mWD_Documents.getString())).opEgal(false, 0))
					{
						WDAPIDialogue.erreur(new WDChaineU("Erreur de lancement : ").opPlus(WDAPIVM.erreurInfo()).getString());
					}
				}
			}
		}

	}

	class GWDPlus extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			super.setFenetre(GWDFfen_image.this.getWDFenetreThis());
			super.setQuid(3089038138385637035L);
			super.setChecksum("855285149");
			super.setNom("Plus");
			super.setType(4);
			super.setBulle("");
			super.setLibelle("");
			super.setMenuContextuelSysteme();
			super.setNote("","");
			super.setCurseurSouris(0);
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(305, 4);
			super.setTailleInitiale(50, 30);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(0x07FFFFFF, 0x07FFFFFF);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000, 0);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setTauxParallaxe(0, 0);
			super.setLibelleVAlign(0);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(false);
			super.setImage("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Pict_Add_16_5@dpi160.png", 0, 1,1, null, null, null);
			super.setStyleLibelleRepos(0xFFFFFF, creerPolice_GEN("Roboto",-16.0,0), 0, 0x808080);
			super.setStyleLibelleSurvol(0xFFFFFF, creerPolice_GEN("Roboto",-16.0,0), 0, 0x808080);
			super.setStyleLibelleEnfonce(0xFFFFFF, creerPolice_GEN("Roboto",-16.0,0), 0, 0x808080);
			super.setCadreRepos(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0x859300, 2.0,2.0,1,1));
			super.setCadreSurvol(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0xE8C6B0, 2.0,2.0,1,1));
			super.setCadreEnfonce(WDCadreFactory.creerCadre_GEN(2, 0x859300, 0x051300, 0xE2E2E2, 2.0,2.0,1,1));
			super.setImageFond9Images(new int[] {1,2,1,2,2,2,1,2,1},8,8,8,8);
			super.setImageFond("C:\\Mes Projets Mobile\\V25\\GestiCabCardioAPP\\Gabarits\\WM\\210 Material Design Blue Grey\\Material Design Blue Grey_Btn_Brw@dpi160.png?E5_3NP_8_8_8_8", 1, 0, 1,1);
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
			WDObjet vWD_res = WDAPIDialogue.dialogue(0);
			if (vWD_res.opEgal(3, 0))
			{
			}
			else if (vWD_res.opEgal(1, 0))
			{
				WDObjet vWD_chemin = new WDChaineU();
				vWD_chemin.setValeur(WDAPIAlbum.albumSelecteur());
				// An empty path means nothing was selected; the error message comes from
				// erreurInfo.
				if (vWD_chemin.opEgal("", 0))
				{
					WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
				}
				else
				{
					// tableOccurrence after the append equals the new row's index, so it is the
					// last row. With 3 rows before the click it returns 4 and selects row 4, and
					// the column assignments below then write into that row.
					WDAPITable.tableAjouteLigne(mWD_Table_Retino);
					WDObjet vWD_dernier = new WDEntier4();
					vWD_dernier.setValeur(WDAPITable.tableOccurrence(mWD_Table_Retino));
					WDAPITable.tableSelectPlus(mWD_Table_Retino, new int[]{vWD_dernier.getInt()});
					// The row shows today's date only, while the record gets the full system
					// date-time from vWD_date_heure below.
					mWD_Table_Retino.mWD_Date.setValeur(WDAPIDate.dateDuJour());
					mWD_Table_Retino.mWD_Documents.setValeur(vWD_chemin);
					WDObjet vWD_chemin_doc_selectionne = new WDChaineU();
					vWD_chemin_doc_selectionne.setValeur(vWD_chemin);
					WDObjet vWD_date_heure = new WDDateHeure();
					vWD_date_heure.setValeur(WDAPIDate.dateHeureSys());
					if (vWD_chemin_doc_selectionne.opDiff(""))
					{
						WDObjet vWD_id_doc = new WDChaineU();
						// The record is saved with type "Autre", an empty family and the current
						// date-time; the returned id fills the hidden IdDocPat column so a later
						// selection finds the record in the database.
						vWD_id_doc.setValeur(fWD_ajouteDocument(vWD_id_pati, vWD_date_heure, new WDChaineU("Autre"), new WDChaineU(""), vWD_chemin_doc_selectionne));
						mWD_Table_Retino.mWD_IdDocPat.setValeur(vWD_id_doc);
						// Replaces the full path with the part fExtraitChemin returns, the same
						// value fWD_ajouteDocument stored as nomdoc.
						mWD_Table_Retino.mWD_Documents.setValeur(WDAPIFichier.fExtraitChemin(vWD_chemin_doc_selectionne.getString(), 12));
					}

					// Selects row 1 once the new row is written.
					WDAPITable.tableSelectPlus(mWD_Table_Retino, new int[]{1});
				}

			}
			else if (vWD_res.opEgal(2, 0))
			{
				WDObjet vWD_chemin_video = new WDChaineU();
				// videoLanceAppli returns the path of the captured file, or an empty string when
				// the capture failed.
				vWD_chemin_video.setValeur(WDAPICamera.videoLanceAppli(2));
				if (vWD_chemin_video.opEgal("", 0))
				{
					WDAPIDialogue.erreur("Impossible de prendre la photo.",
						new String[]{WDAPIVM.erreurInfo().getString()});
				}
				else
				{
					// Same steps as the album branch: with 3 rows before the capture, row 4 is
					// added, selected and filled.
					WDAPITable.tableAjouteLigne(mWD_Table_Retino);
					WDObjet vWD_dernier = new WDEntier4();
					vWD_dernier.setValeur(WDAPITable.tableOccurrence(mWD_Table_Retino));
					WDAPITable.tableSelectPlus(mWD_Table_Retino, new int[]{vWD_dernier.getInt()});
					mWD_Table_Retino.mWD_Date.setValeur(WDAPIDate.dateDuJour());
					mWD_Table_Retino.mWD_Documents.setValeur(vWD_chemin_video);
					WDObjet vWD_chemin_doc_selectionne = new WDChaineU();
					vWD_chemin_doc_selectionne.setValeur(vWD_chemin_video);
					WDObjet vWD_date_heure = new WDDateHeure();
					vWD_date_heure.setValeur(WDAPIDate.dateHeureSys());
					if (vWD_chemin_doc_selectionne.opDiff(""))
					{
						WDObjet vWD_id_doc = new WDChaineU();
						vWD_id_doc.setValeur(fWD_ajouteDocument(vWD_id_pati, vWD_date_heure, new WDChaineU("Autre"), new WDChaineU(""), vWD_chemin_doc_selectionne));
						mWD_Table_Retino.mWD_IdDocPat.setValeur(vWD_id_doc);
						mWD_Table_Retino.mWD_Documents.setValeur(WDAPIFichier.fExtraitChemin(vWD_chemin_doc_selectionne.getString(), 12));
					}

					WDAPITable.tableSelectPlus(mWD_Table_Retino, new int[]{1});
				}

			}

		}

	}

	@Override
	public void declarerGlobale(WDObjet [] ai_param)
	{
		super.declarerGlobale(ai_param, 1, 1);

		if((ai_param != null ? ai_param.length : 0) > 0)
		{
			vWD_id_pati = ai_param[0];
		}
		else
		{
			vWD_id_pati = null;
		}

		super.ajouterVariableGlobale("id_pati", vWD_id_pati);
		vWD_id_pati = WDParametre.traiterParametre(vWD_id_pati,1,true,0);
	}

	@Override
	public void init()
	{
		super.init();
		WDAPITable.tableSupprimeTout(mWD_Table_Retino);
		WDAPIHF.getFichierSansCasseNiAccent("req_docpatient").getRubriqueSansCasseNiAccent("p_idpat").setValeur(vWD_id_pati);
		WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_docpatient"));
		WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_docpatient"));
		while (!(WDAPIHF.hEnDehors(WDAPIHF.getRequeteSansCasseNiAccent("req_docpatient"))).getBoolean())
		{
			// Field order matches the column order Fam, Documents, IdDocPat, Date.
			Object vWD_req_concat_params[] = {WDAPIHF.getFichierSansCasseNiAccent("req_docpatient").getRubriqueSansCasseNiAccent("famille"),
				WDAPIHF.getFichierSansCasseNiAccent("req_docpatient").getRubriqueSansCasseNiAccent("nomdoc"),
				WDAPIHF.getFichierSansCasseNiAccent("req_docpatient").getRubriqueSansCasseNiAccent("iddocs_patients"),
				WDAPIHF.getFichierSansCasseNiAccent("req_docpatient").getRubriqueSansCasseNiAccent("dateenregistrement")};
			WDAPITable.tableAjouteLigne(mWD_Table_Retino, vWD_req_concat_params);
			// Without this advance the loop would never reach the end of the query.
			WDAPIHF.hLitSuivant(WDAPIHF.getRequeteSansCasseNiAccent("req_docpatient"));
		}

	}

	@Override
	protected void creerChamps()
	{
		mWD_Table_Retino = new GWDTable_Retino();
		mWD_Plus = new GWDPlus();
		mWD_ActionBar = new GWDActionBar();
	}

	@Override
	public void initialiserObjet()
	{
		super.setQuid(3089037313737700265L);
		super.setChecksum("847457204");
		super.setNom("fen_image");
		super.setType(1);
		super.setBulle("");
		super.setMenuContextuelSysteme();
		super.setCurseurSouris(0);
		super.setNote("","");
		super.setCouleur(0);
		super.setCouleurFond(0xFFFFFF);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(360, 603);
		super.setTitre("Imagerie");
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPositionFenetre(2);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("", 1, 0, 1);
		super.setCouleurTexteAutomatique(0xF4000000);
		super.setCouleurBarreSysteme(-16777215);
		activerEcoute();

		mWD_Table_Retino.initialiserObjet();
		super.ajouter("Table_Retino", mWD_Table_Retino);

		mWD_Plus.initialiserObjet();
		super.ajouter("Plus", mWD_Plus);

		mWD_ActionBar.initialiserObjet();
		super.ajouterActionBar(mWD_ActionBar);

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

	@Override
	public void activerEcoute()
	{
	}

	@Override
	public int getModeActionBar()
	{
		return 1;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public int getModeContexteHF()
	{
		return 1;
	}

	@Override
	public String getNomGabarit()
	{
		return "210 MATERIAL DESIGN BLUE GREY#WM";
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}

	@Override
	public boolean isGabaritSombre()
	{
		return false;
	}

	@Override
	public boolean isIgnoreModeNuit()
	{
		return false;
	}

	@Override
	public boolean isMasquageAutomatiqueActionBar() {
		return false;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isUniteAffichageLogique()
	{
		return true;
	}

	public WDObjet fWD_donneNomFichier(WDObjet pWD_alias, WDObjet pWD_d)
	{
		// Opens the local procedure frame; the finally block closes it even when an HF call
		// throws.
		initExecProcLocale("DonneNomFichier");
		WDObjet vWD_f = null;
		try
		{
			// Déclaration des variables locales
			WDObjet vWD_date = new WDDate();
			vWD_f = new WDChaineU();
			WDObjet vWD_annee = new WDChaineU();
			WDObjet vWD_mois = new WDChaineU();
			WDObjet vWD_source = new WDSourceDonnees();

			// Début du traitement de la procédure locale DonneNomFichier
			// Début du bloc de traitements
			vWD_date.setValeur(WDParametre.traiterParametre(pWD_d,2,true,0));
			vWD_annee.setValeur(vWD_date.getProp(EWDPropriete.PROP_ANNEE));
			vWD_mois.setValeur(WDAPINum.numeriqueVersChaine(vWD_date.getProp(EWDPropriete.PROP_MOIS),"02d"));
			vWD_annee.setValeur(vWD_annee.opPlus(vWD_mois));
			vWD_f.setValeur(new WDChaineU("Docs_Patients").opPlus(vWD_annee));
			((WDSourceDonnees)vWD_source).setNomSource("FicArchivA");
			vWD_source.setValeur(vWD_f);
			WDAPIHF.hAnnuleAlias(vWD_source.getString());
			try
			{
				WDAPIHF.hAnnuleDeclaration(vWD_f);
			}
			catch (WDException e) {} finally {WDException.reset();};
			// The same password is given both to the file name and to the data source before the
			// declaration uses them.
			WDAPIHF.hPasse(vWD_f, "PLACEHOLDER_PASSWORD");
			WDAPIHF.hPasse(vWD_source, "PLACEHOLDER_PASSWORD");
			// The external path is the current directory, the archive name and the extension
			// ".fic", for example ".\\Docs_Patients" followed by year and month and ".fic".
			String vWD_chemin_temp = new WDChaineU(".\\").opPlus(vWD_f).opPlus(".fic").getString();
			GWDPGestiCabCardioAPP.getInstance();
			if ((WDAPIHF.hDeclareExterne(vWD_chemin_temp, vWD_source, GWDPGestiCabCardioAPP.vWD_maconnec.getString())).getBoolean())
			{
				// 1ere declaration
				GWDPGestiCabCardioAPP.getInstance();
				WDAPIHF.hChangeConnexion(vWD_source, GWDPGestiCabCardioAPP.vWD_maconnec);
				WDAPIHF.hCreationSiInexistant(vWD_source, new WDChaineU("PLACEHOLDER_PASSWORD"));
			}
			else
			{
				vWD_source.setValeur(vWD_f);
				WDAPIHF.hAlias(pWD_alias, vWD_source);
				GWDPGestiCabCardioAPP.getInstance();
				WDAPIHF.hChangeConnexion(vWD_source, GWDPGestiCabCardioAPP.vWD_maconnec);
				WDAPIHF.hCreationSiInexistant(vWD_source, new WDChaineU("PLACEHOLDER_PASSWORD"));
			}			// Fin du bloc de traitements

		} finally {
		// Termine la procédure locale
		finExecProcLocale();
		}
			// Returned only when no exception escaped; otherwise the exception propagates after
			// finExecProcLocale.
			return vWD_f;
	}

	public WDObjet fWD_ajouteDocument(WDObjet pWD_idbdpatient, WDObjet pWD_dateenregistrement, WDObjet pWD_type, WDObjet pWD_famille, WDObjet pWD_fi)
	{
		initExecProcLocale("ajouteDocument");
		try
		{
			// Each parameter goes through traiterParametre with its position, from 1 to 5, before
			// use.
			pWD_idbdpatient = WDParametre.traiterParametre(pWD_idbdpatient,1,true,0);
			pWD_dateenregistrement = WDParametre.traiterParametre(pWD_dateenregistrement,2,true,0);
			pWD_type = WDParametre.traiterParametre(pWD_type,3,true,0);
			pWD_famille = WDParametre.traiterParametre(pWD_famille,4,true,0);
			pWD_fi = WDParametre.traiterParametre(pWD_fi,5,true,0);
			WDAPIHF.hRaz(WDAPIHF.getFichierSansCasseNiAccent("docs_patients"));
			WDAPIHF.getFichierSansCasseNiAccent("docs_patients").getRubriqueSansCasseNiAccent("dateenregistrement").setValeur(pWD_dateenregistrement);
			WDAPIHF.getFichierSansCasseNiAccent("docs_patients").getRubriqueSansCasseNiAccent("famille").setValeur(pWD_famille);
			WDAPIHF.getFichierSansCasseNiAccent("docs_patients").getRubriqueSansCasseNiAccent("idbdpatient").setValeur(pWD_idbdpatient);
			WDAPIHF.getFichierSansCasseNiAccent("docs_patients").getRubriqueSansCasseNiAccent("nomdoc").setValeur(WDAPIFichier.fExtraitChemin(pWD_fi.getString(), 12));
			WDAPIHF.getFichierSansCasseNiAccent("docs_patients").getRubriqueSansCasseNiAccent("type").setValeur(pWD_type);
			WDAPIHF.getFichierSansCasseNiAccent("docs_patients").getRubriqueSansCasseNiAccent("iddocs_patients").setValeur(WDAPIDiversSTD.donneGUID(1));
			// The attachment reads the file at the given path, so the path must still point to the
			// captured or selected file when this runs.
			WDAPIHF.hAttacheMemo(WDAPIHF.getFichierSansCasseNiAccent("docs_patients"), new WDChaineU("Source"), pWD_fi.getString(), 20);
			WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("docs_patients"));
			return WDAPIHF.getFichierSansCasseNiAccent("docs_patients").getRubriqueSansCasseNiAccent("iddocs_patients");
		} finally {finExecProcLocale();}
	}

}
