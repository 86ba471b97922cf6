/*
 * Global procedures that manage the client/server database connection, derive and check an
 * activation key from a serial number, and allocate the next free patient identifier. connectAppli
 * fills the application's shared connection object from the parammobile record, opens it, then
 * calls changer_connexion to point every listed data file at it. The key path chains Dix_Chiffre1
 * and Suite into Quatre_Chiffre through genere_cle, and verifieCle compares its result with the
 * stored key. Every procedure opens with initExecProcGlobale and closes with finExecProcGlobale in
 * a finally block, so that pairing must stay intact when editing.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINum;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDEntier4;
import fr.pcsoft.wdjava.core.types.WDEntier8;
import fr.pcsoft.wdjava.core.types.WDNumerique;

/**
 * Collection of global procedures bound to the GestiCabCardio project, which supplies both the
 * project and the element set.
 */
public class GWDCPProceduresGlobales extends WDCollProcAndroid
{
  /**
   * Single shared instance created at class load; every static procedure below reports its
   * execution through it.
   */
  private static final GWDCPProceduresGlobales ms_instance = new GWDCPProceduresGlobales();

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

  public static final GWDCPProceduresGlobales getInstance()
  {
    return ms_instance;
  }

  /**
   * Declaration start and end must run in this order, start on the instance and end on the
   * collection, before the procedures are used.
   */
  public static void init()
  {
    ms_instance.initDeclarationCollection();
    finDeclarationCollection();
  }

  /**
   * Mirrors init for shutdown, again starting on the instance and then closing the collection.
   */
  public static void term()
  {
    ms_instance.initTerminaisonCollection();
    finTerminaisonCollection();
  }

  /**
   * Does nothing unless the name equals "GestiCab"; any other value leaves every file on its
   * current connection.
   */
  public static void fWD_changer_connexion(WDObjet p1_nomConnexion)
  {
    ms_instance.initExecProcGlobale("changer_connexion");
    try
    {
      // Bloc de 'changer_connexion'
      if (p1_nomConnexion.opEgal("GestiCab", 0))
      {
        // Each data file is rebound to the application's shared connection vWD_maconnec; a file
        // added to the analysis must also be added here or it stays on its old connection.
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("agendaevenement"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("agendaevenementbloc"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("antecedent"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("antecedophta"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("bdpatient"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("bilan"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("bilan_analyse"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("bloc"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("certificat"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("consultationophta"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("courier"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("croperatoire"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("docs_patients"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("facture"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("familleacte"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("famillecro"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("mutuelle"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("ordonnance"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("ordonophta"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("praticien"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("radiologie"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("salle"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("typecertificat"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("typeconsultation"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("typecourrier"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("typecroperatoire"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("typeordonnance"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("typeverre"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
        WDAPIHF.hChangeConnexion(WDAPIHF.getFichierSansCasseNiAccent("visaentree"), GWDPGestiCabCardioAPP.getInstance().vWD_maconnec);
      }

    }
    finally
    {
      // Runs on every exit path, including exceptions thrown by hChangeConnexion, so the execution
      // context opened above is always closed.
      finExecProcGlobale();
    }
  }

  /**
   * Builds and opens the server connection, then rebinds the data files; on failure only a message
   * and the connection window are shown.
   */
  public static void fWD_connectAppli()
  {
    ms_instance.initExecProcGlobale("connectAppli");
    try
    {
      // Bloc de 'connectAppli'
      GWDPGestiCabCardioAPP.getInstance().vWD_snombase.setValeur("BdGestiCabCardio");
      // User and password come from the current record of parammobile, so that record must already
      // be loaded before this call.
      GWDPGestiCabCardioAPP.getInstance().vWD_userBDD.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("userbdd"));
      GWDPGestiCabCardioAPP.getInstance().vWD_mdpbdd.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parammobile").getRubriqueSansCasseNiAccent("mdpbdd"));
      GWDPGestiCabCardioAPP.getInstance().vWD_maconnec.setProp(EWDPropriete.PROP_UTILISATEUR, GWDPGestiCabCardioAPP.getInstance().vWD_userBDD);
      GWDPGestiCabCardioAPP.getInstance().vWD_maconnec.setProp(EWDPropriete.PROP_MOTDEPASSE, GWDPGestiCabCardioAPP.getInstance().vWD_mdpbdd);
      // The server address is the stored URL with ":4900" appended, e.g. a stored host "srv" gives
      // "srv:4900".
      GWDPGestiCabCardioAPP.getInstance().vWD_maconnec.setProp(EWDPropriete.PROP_SERVEUR, GWDPGestiCabCardioAPP.getInstance().vWD_urlgpw.opPlus(":4900"));
      GWDPGestiCabCardioAPP.getInstance().vWD_maconnec.setProp(EWDPropriete.PROP_BASEDEDONNEES, GWDPGestiCabCardioAPP.getInstance().vWD_snombase);
      GWDPGestiCabCardioAPP.getInstance().vWD_maconnec.setProp(EWDPropriete.PROP_PROVIDER, "WinDevClientServeurHF");
      GWDPGestiCabCardioAPP.getInstance().vWD_maconnec.setProp(EWDPropriete.PROP_ACCES, 3);
      // The "*" argument applies the file password to all data files before the connection is
      // opened.
      WDAPIHF.hPasse(new WDChaineU("*"),"<HF_FILE_PASSWORD>");
      // hOuvreConnexion's result decides the branch: false sends the user to the connection window
      // instead of continuing.
      if ((!WDAPIHF.hOuvreConnexion(GWDPGestiCabCardioAPP.getInstance().vWD_maconnec).getBoolean()))
      {
        WDAPIDialogue.info("Erreur lors de la connexion au serveur",new String []{"Vérifier les paramètres de connexion"});
        WDAPIFenetre.ouvreFille(GWDPGestiCabCardioAPP.getInstance().mWD_fen_Connexion);
      }
      else
      {
        // The password is applied again once the connection is open, then
        // changer_connexion("GestiCab") moves every file onto it.
        WDAPIHF.hPasse(new WDChaineU("*"),"<HF_FILE_PASSWORD>");
        fWD_changer_connexion(new WDChaineU("GestiCab"));
      }
    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Tries to restore the lost server link after showing a toast, and returns one of two fixed
   * codes depending on the outcome.
   */
  public static WDObjet fWD_reconnecte()
  {
    ms_instance.initExecProcGlobale("Reconnecte");
    try
    {
      // Bloc de 'Reconnecte'
      WDAPIToast.toastAffiche("Reconnexion...");
      // On success the first code is returned with no message; on failure a dialog asks the user
      // to check the connection before the second code is returned.
      if (WDAPIHF.hReconnecte().getBoolean())
      {
        return (new WDEntier8(0x80000000));
      }
      else
      {
        WDAPIDialogue.info("Liaison serveur interrompue",new String []{"Veuillez vérifier votre connexion internet"});
        return (new WDEntier8(0x80000004));
      }

    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Turns each character of the input into a number and concatenates those numbers as text.
   */
  public static WDObjet fWD_dix_Chiffre1(WDObjet p1_chaine)
  {
    ms_instance.initExecProcGlobale("Dix_Chiffre1");
    try
    {
      // Déclaration des variables locales
      WDObjet p24_cumul = new WDChaineU();
      WDObjet p24_resultat = new WDChaineU();
      WDObjet p24_occurrence = new WDNumerique(32, 6);
      WDObjet p24_code = new WDNumerique(32, 6);
      // Début du bloc de 'Dix_Chiffre1'
      // Chaque caractère produit un code qui dépend de sa position et des caractères déjà rencontrés
      for (WDObjet p24_i = new WDEntier4(1) ; p24_i.opInfEgal(WDAPIChaine.taille(p1_chaine)) ; p24_i.opInc())
      {
        // Counts how often the current character already appears among the previous ones; zero
        // means a first occurrence.
        p24_occurrence.setValeur(WDAPIChaine.chaineOccurrence(p24_cumul, p1_chaine.extraireChaine(p24_i.getInt())));
        if (p24_occurrence.opEgal(0, 0))
        {
          // For a first occurrence the code is its character code plus position plus Suite of its
          // value minus 12, e.g. "5" at position 1 gives 53 + 1 + 15 - 12 = 57.
          p24_code.setValeur(WDAPIChaine.val(WDAPIChaine.asc(p1_chaine.extraireChaine(p24_i.getInt()))).opPlus(p24_i).opPlus(fWD_suite(WDAPIChaine.val(p1_chaine.extraireChaine(p24_i.getInt())))).opMoins(12));
        }
        else
        {
          // For a repeat the character code of the occurrence count is used instead, e.g. a second
          // "5" at position 2 has count 1, giving 49 + 2 + 15 - 12 = 54.
          p24_code.setValeur(WDAPIChaine.val(WDAPIChaine.asc(p24_occurrence)).opPlus(p24_i).opPlus(fWD_suite(WDAPIChaine.val(p1_chaine.extraireChaine(p24_i.getInt())))).opMoins(12));
        }

        // The character is added to the history only after its code is computed, so it never
        // counts itself.
        p24_cumul.setValeur(p24_cumul.opPlus(p1_chaine.extraireChaine(p24_i.getInt())));
        // Codes are appended as text, so the example "55" produces "5754".
        p24_resultat.setValeur(p24_resultat.opPlus(p24_code));
      }

      return (p24_resultat);

    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Derives the activation key from a serial number in two stages: digit coding then grouping.
   */
  public static WDObjet fWD_genere_cle(WDObjet p1_numero)
  {
    ms_instance.initExecProcGlobale("genere_cle");
    try
    {
      // Déclaration des variables locales
      WDObjet p34_numero = new WDChaineU();
      WDObjet p34_2eme_etape = new WDChaineU();
      WDObjet p34_resultat = new WDChaineU();
      // Début du bloc de 'genere_cle'
      p34_numero.setValeur(p1_numero);
      // Only serials shorter than ten characters go through complete with "0"; longer ones are cut
      // to their first ten characters by gauche.
      if (WDAPIChaine.taille(p34_numero).opInf(10))
      {
        WDAPIChaine.complete(p34_numero, 10, "0");
      }
      p34_2eme_etape.setValeur(fWD_dix_Chiffre1(WDAPIChaine.gauche(p34_numero, 10)));
      // Quatre_Chiffre formats the coded string into dash-separated four-character groups.
      p34_resultat.setValeur(fWD_quatre_Chiffre(p34_2eme_etape));
      return (p34_resultat);

    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Builds "AAAA-BBBB-CCCC-DDDD-EEEE" from the first twenty characters of the input.
   */
  public static WDObjet fWD_quatre_Chiffre(WDObjet p1_chaine)
  {
    ms_instance.initExecProcGlobale("Quatre_Chiffre");
    try
    {
      // Déclaration des variables locales
      WDObjet p41_car_depart = new WDNumerique(32, 6);
      WDObjet p41_resultat = new WDChaineU();
      // Début du bloc de 'Quatre_Chiffre'
      p41_car_depart.setValeur(1);
      // -- Traitement Boucle --
      // Cinq blocs de 4 caractères séparés par des tirets
      for (WDObjet p41_i = new WDEntier4(1) ; p41_i.opInfEgal(4) ; p41_i.opInc())
      {
        // Appends a four-character slice and a dash; the loop runs four times, the fifth slice is
        // added after it.
        p41_resultat.setValeur(p41_resultat.opPlus(((WDObjet) (WDAPIChaine.milieu(p1_chaine, p41_car_depart.getInt(), 4))).opPlus("-")));
        // The next start position is 4*i+1, giving 5, 9, 13 and then 17 for the final slice.
        p41_car_depart.setValeur(((WDObjet) (new WDEntier4(4))).opMult(p41_i).opPlus(1));
      }
      // The last group is added without a trailing dash.
      p41_resultat.setValeur(p41_resultat.opPlus(WDAPIChaine.milieu(p1_chaine, p41_car_depart.getInt(), 4)));
      return (p41_resultat);

    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Returns the sum 0 + 1 + ... + n, e.g. n = 5 gives 15; a negative n skips the loop and returns
   * 0.
   */
  public static WDObjet fWD_suite(WDObjet p1_n)
  {
    ms_instance.initExecProcGlobale("Suite");
    try
    {
      // Déclaration des variables locales
      WDObjet p56_som = new WDNumerique(32, 6);
      // Début du bloc de 'Suite'
      // -- Traitement Pour --
      // Somme des entiers de 0 à n
      for (WDObjet p56_i = new WDEntier4(0) ; p56_i.opInfEgal(p1_n) ; p56_i.opInc())
      {
        // The bound is compared on every pass, so n is read as a number and not rounded
        // beforehand.
        p56_som.setValeur(p56_som.opPlus(p56_i));
      }
      return (p56_som);

    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Returns true when the stored activation key is accepted, false otherwise.
   */
  public static WDObjet fWD_verifieCle()
  {
    ms_instance.initExecProcGlobale("verifieCle");
    try
    {
      // Début du bloc de 'verifieCle'
      if ((GWDPGestiCabCardioAPP.getInstance().vWD__cleActivation).opEgal("<MASTER_ACTIVATION_KEY>", 0))
      {
        // A fixed key is accepted at once and also sets vWD_cleValid; the computed path below does
        // not touch that flag.
        GWDPGestiCabCardioAPP.getInstance().vWD_cleValid.setValeur(true);
        return (new WDBooleen(true));
      }
      WDObjet p63_cle_calculee = new WDChaineU();
      // The expected key is recomputed from the stored serial number each time this is called.
      p63_cle_calculee.setValeur(fWD_genere_cle(GWDPGestiCabCardioAPP.getInstance().vWD__numSerie));
      // chaineCompare returns 0 only for equal strings, so any difference in the key rejects it.
      if ((WDAPIChaine.chaineCompare(p63_cle_calculee, GWDPGestiCabCardioAPP.getInstance().vWD__cleActivation)).opEgal(0, 0))
      {
          return (new WDBooleen(true));
      }
      return (new WDBooleen(false));

    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Builds the next patient identifier "PT" + two-digit year + two-digit month + six-digit order
   * number, skipping identifiers already in bdpatient.
   */
  public static WDObjet fWD_next_numPatient(WDObjet p1_incrementer)
  {
    ms_instance.initExecProcGlobale("next_numPatient");
    try
    {
      // Déclaration des variables locales
      WDObjet p74_date_du_jour = new WDDate();
      WDObjet p74_class = new WDEntier4();
      WDObjet p74_num_ordre = new WDNumerique(32, 6);
      WDObjet p74_mois_chiffre2 = new WDChaineU();
      WDObjet p74_annee_chiffre2 = new WDChaineU();
      WDObjet p74_idbdpatient = new WDChaineU();
      WDObjet p74_annee_dernier = new WDChaineU();
      WDObjet p74_mois_dernier = new WDChaineU();
      WDObjet p74_resultat = new WDChaineU();
      // Début du bloc de 'next_numPatient'
      p74_date_du_jour.setValeur(WDAPIDate.dateSys());
      // -- Variable locale --
      p74_class.setValeur(2);
      // The month is zero-padded to two digits, e.g. May gives "05".
      p74_mois_chiffre2.setValeur(WDAPINum.numeriqueVersChaine(p74_date_du_jour.getProp(EWDPropriete.PROP_MOIS), "02d"));
      // Only the last two digits of the year are kept, e.g. 2024 gives "24".
      p74_annee_chiffre2.setValeur(WDAPIChaine.droite(p74_date_du_jour.getProp(EWDPropriete.PROP_ANNEE), 2));
      p74_idbdpatient.setValeur("");

      // Identifiant : "PT" + année (2 chiffres) + mois (2 chiffres) + numéro d'ordre (6 chiffres)
      if (WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("bdpatient")).opEgal(0, 0))
      {
        // An empty patient file always starts the sequence at 000001 for the current year and
        // month, without any lookup.
        return (new WDChaineU("PT").opPlus(p74_annee_chiffre2).opPlus(p74_mois_chiffre2).opPlus("000001"));
      }
      // The first record of req_lastpatient is taken as the reference identifier for the sequence.
      WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_lastpatient"));
      WDAPIHF.hLitPremier(WDAPIHF.getRequeteSansCasseNiAccent("req_lastpatient"));
      // Positions 3-4 of the identifier are its year and 5-6 its month, matching the layout built
      // below.
      p74_annee_dernier.setValeur(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("req_lastpatient").getRubriqueSansCasseNiAccent("idbdpatient"), 3, 2));
      p74_mois_dernier.setValeur(WDAPIChaine.milieu(WDAPIHF.getFichierSansCasseNiAccent("req_lastpatient").getRubriqueSansCasseNiAccent("idbdpatient"), 5, 2));

      // p74_class is set to 2 just above, so only the yearly branch runs; the else branch would
      // restart numbering each month.
      if ((p74_class).opEgal(2, 0))
      {
        // Within the same year the order number keeps growing and the reference record's own month
        // is reused, e.g. "PT2403000041" with an increment of 1 gives "PT2403000042".
        if ((p74_annee_dernier).opEgal(p74_annee_chiffre2, 0))
        {
          p74_num_ordre.setValeur(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("req_lastpatient").getRubriqueSansCasseNiAccent("idbdpatient"), 6));
          p74_num_ordre.setValeur(p74_num_ordre.opPlus(p1_incrementer));
          p74_idbdpatient.setValeur(new WDChaineU("PT").opPlus(p74_annee_dernier).opPlus(p74_mois_dernier).opPlus(WDAPINum.numeriqueVersChaine(p74_num_ordre, "06d")));
        }
        else
        {
          // A new year restarts at 000001 with the current year and month.
          p74_idbdpatient.setValeur(new WDChaineU("PT").opPlus(p74_annee_chiffre2).opPlus(p74_mois_chiffre2).opPlus(WDAPINum.numeriqueVersChaine(new WDEntier4(1), "06d")));
        }

      }
      else
      {
        // Monthly rule: the sequence continues only when both year and month match today's.
        if (((p74_annee_dernier).opEgal(p74_annee_chiffre2, 0))&((p74_mois_dernier).opEgal(p74_mois_chiffre2, 0)))
        {
          p74_num_ordre.setValeur(WDAPIChaine.droite(WDAPIHF.getFichierSansCasseNiAccent("req_lastpatient").getRubriqueSansCasseNiAccent("idbdpatient"), 6));
          p74_num_ordre.setValeur(p74_num_ordre.opPlus(p1_incrementer));
          p74_idbdpatient.setValeur(new WDChaineU("PT").opPlus(p74_annee_dernier).opPlus(p74_mois_dernier).opPlus(WDAPINum.numeriqueVersChaine(p74_num_ordre, "06d")));
        }
        else
        {
          p74_idbdpatient.setValeur(new WDChaineU("PT").opPlus(p74_annee_chiffre2).opPlus(p74_mois_chiffre2).opPlus(WDAPINum.numeriqueVersChaine(new WDEntier4(1), "06d")));
        }

      }

      p74_resultat.setValeur(p74_idbdpatient);

      // Searches bdpatient for the candidate identifier to see whether it is already used.
      WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("bdpatient"), WDAPIHF.getRubriqueSansCasseNiAccent("idbdpatient"), p74_idbdpatient, 0x80000);

      // A candidate not found is free and returned immediately.
      if (!WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bdpatient")).getBoolean())
      {
        return (p74_idbdpatient);
      }

      // L'identifiant existe déjà : incrémente le numéro d'ordre jusqu'à en trouver un libre
      while ((WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("bdpatient")).getBoolean()))
      {
        // The order number is read back from the last candidate, so each pass tries the next one.
        p74_num_ordre.setValeur(WDAPIChaine.droite(p74_resultat, 6));
        p74_num_ordre.setValeur(p74_num_ordre.opPlus(1));
        // The first six characters ("PT" + year + month) stay fixed; only the order number
        // changes, e.g. "PT2403000042" taken moves to "PT2403000043".
        p74_resultat.setValeur(WDAPIChaine.milieu(p74_idbdpatient, 1, 6).opPlus(WDAPINum.numeriqueVersChaine(p74_num_ordre, "06d")));
        WDAPIHF.hLitRecherche(WDAPIHF.getFichierSansCasseNiAccent("bdpatient"), WDAPIHF.getRubriqueSansCasseNiAccent("idbdpatient"), p74_resultat, 0x80000);
      }

      return (p74_resultat);

    }
    finally
    {
      finExecProcGlobale();
    }
  }

  /**
   * Convenience overload that advances the sequence by one.
   */
  public static WDObjet fWD_next_numPatient()
  {
    return (fWD_next_numPatient(new WDEntier4(1)));
  }

  /**
   * Name under which this procedure collection is registered with the runtime.
   */
  @Override
  protected String getNomCollection()
  {
    return "ProcéduresGlobales";
  }
  
}
