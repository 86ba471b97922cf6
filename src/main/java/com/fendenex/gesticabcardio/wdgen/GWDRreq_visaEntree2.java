/*
 * Describes a parameterized query that joins BDPatient to VisaEntree, for the WDDescRequeteWDR
 * base class, both as SQL text from getCodeSQLOriginal and as the clause tree built by initArbre.
 * Rows are kept when dateEntrée lies between P_DU and P_AU and medTrt equals P_Prat, and they are
 * sorted by dateEntrée alone. Salle is read from VisaEntree itself, so only these two tables are
 * joined. getNomFichier and getAliasFichier index the tables in FROM order, BDPatient first, and
 * the text and the tree must be changed together to keep describing the same SQL.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_visaEntree2 extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		// Logical query name; it differs from the getNomFichierWDR value only in letter case.
		return "req_visaEntree2";
	}

	@Override
	public String getNomFichier(int p_iFichier) {
		// Index 0 is BDPatient and 1 is VisaEntree, matching the FROM order; any other index
		// returns null.
		switch (p_iFichier) {
		case 0:
			return "BDPatient";
		case 1:
			return "VisaEntree";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int p_iFichier) {
		// Aliases equal the table names because the SQL gives no table aliases.
		switch (p_iFichier) {
		case 0:
			return "BDPatient";
		case 1:
			return "VisaEntree";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal() {
		// Written on one line with spaces and tabs instead of line breaks; the #0 to #2 suffixes
		// number P_DU, P_AU and P_Prat in order of appearance, and initArbre uses the bare names.
		return " SELECT  VisaEntree.IDBDPatient AS IDBDPatient,	 VisaEntree.dateEntrée AS dateEntrée,	 VisaEntree.diagnostique AS diagnostique,	 VisaEntree.medTrt AS medTrt,	 VisaEntree.ActeChir AS ActeChir,	 VisaEntree.Salle AS Salle,	 BDPatient.prenomNom2 AS prenomNom2  FROM  BDPatient,	 VisaEntree  WHERE   BDPatient.IDBDPatient = VisaEntree.IDBDPatient  AND  ( VisaEntree.dateEntrée BETWEEN {P_DU#0} AND {P_AU#1} AND	VisaEntree.medTrt = {P_Prat#2} )  ORDER BY  dateEntrée ASC";
	}

	@Override
	public String getNomFichierWDR() {
		return "req_visaentree2";
	}

	@Override
	public int getIdWDR() {
		// Android raw resource identifier; the line compiles only while a raw resource named
		// req_visaentree2 exists in the app.
		return com.fendenex.gesticabcardio.R.raw.req_visaentree2;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {

		// SELECT
		Select aWDSELECT = new Select();
		// Seven columns are added in SQL order; IDBDPatient comes first, so dateEntrée sits at
		// zero-based position 1, which the ORDER BY entry below relies on.
		aWDSELECT.setType(1);
		Rubrique aWDRUBRIQUE1 = new Rubrique();
		aWDRUBRIQUE1.setNom("IDBDPatient");
		aWDRUBRIQUE1.setAlias("IDBDPatient");
		aWDRUBRIQUE1.setNomFichier("VisaEntree");
		aWDRUBRIQUE1.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE1);
		Rubrique aWDRUBRIQUE2 = new Rubrique();
		aWDRUBRIQUE2.setNom("dateEntrée");
		aWDRUBRIQUE2.setAlias("dateEntrée");
		aWDRUBRIQUE2.setNomFichier("VisaEntree");
		aWDRUBRIQUE2.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE2);
		Rubrique aWDRUBRIQUE3 = new Rubrique();
		aWDRUBRIQUE3.setNom("diagnostique");
		aWDRUBRIQUE3.setAlias("diagnostique");
		aWDRUBRIQUE3.setNomFichier("VisaEntree");
		aWDRUBRIQUE3.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE3);
		Rubrique aWDRUBRIQUE4 = new Rubrique();
		aWDRUBRIQUE4.setNom("medTrt");
		aWDRUBRIQUE4.setAlias("medTrt");
		aWDRUBRIQUE4.setNomFichier("VisaEntree");
		aWDRUBRIQUE4.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE4);
		Rubrique aWDRUBRIQUE5 = new Rubrique();
		aWDRUBRIQUE5.setNom("ActeChir");
		aWDRUBRIQUE5.setAlias("ActeChir");
		aWDRUBRIQUE5.setNomFichier("VisaEntree");
		aWDRUBRIQUE5.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE5);
		Rubrique aWDRUBRIQUE6 = new Rubrique();
		aWDRUBRIQUE6.setNom("Salle");
		aWDRUBRIQUE6.setAlias("Salle");
		aWDRUBRIQUE6.setNomFichier("VisaEntree");
		aWDRUBRIQUE6.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE6);
		Rubrique aWDRUBRIQUE7 = new Rubrique();
		aWDRUBRIQUE7.setNom("prenomNom2");
		aWDRUBRIQUE7.setAlias("prenomNom2");
		aWDRUBRIQUE7.setNomFichier("BDPatient");
		aWDRUBRIQUE7.setAliasFichier("BDPatient");
		aWDSELECT.ajouterElement(aWDRUBRIQUE7);

		// FROM
		From aWDFROM = new From();
		// BDPatient is added before VisaEntree, the order getNomFichier uses for indexes 0 and 1.
		Fichier aWDFICHIER8 = new Fichier();
		aWDFICHIER8.setNom("BDPatient");
		aWDFICHIER8.setAlias("BDPatient");
		aWDFROM.ajouterElement(aWDFICHIER8);
		Fichier aWDFICHIER9 = new Fichier();
		aWDFICHIER9.setNom("VisaEntree");
		aWDFICHIER9.setAlias("VisaEntree");
		aWDFROM.ajouterElement(aWDFICHIER9);

		// WHERE
		Where aWDWHERE = new Where();
		// Root AND whose first operand is the join equality and whose second is the parenthesised
		// filter, attached below in that order to match the SQL text.
		Expression aWDEXPRESSION10 = new Expression(24, "AND", "BDPatient.IDBDPatient = VisaEntree.IDBDPatient\r\n	AND\r\n	(\r\n		VisaEntree.dateEntrée BETWEEN {P_DU} AND {P_AU}\r\n		AND	VisaEntree.medTrt = {P_Prat}\r\n	)");
		Expression aWDEXPRESSION11 = new Expression(9, "=", "BDPatient.IDBDPatient = VisaEntree.IDBDPatient");
		Rubrique aWDRUBRIQUE12 = new Rubrique();
		aWDRUBRIQUE12.setNom("BDPatient.IDBDPatient");
		aWDRUBRIQUE12.setAlias("IDBDPatient");
		aWDRUBRIQUE12.setNomFichier("BDPatient");
		aWDRUBRIQUE12.setAliasFichier("BDPatient");
		aWDEXPRESSION11.ajouterElement(aWDRUBRIQUE12);
		Rubrique aWDRUBRIQUE13 = new Rubrique();
		aWDRUBRIQUE13.setNom("VisaEntree.IDBDPatient");
		aWDRUBRIQUE13.setAlias("IDBDPatient");
		aWDRUBRIQUE13.setNomFichier("VisaEntree");
		aWDRUBRIQUE13.setAliasFichier("VisaEntree");
		aWDEXPRESSION11.ajouterElement(aWDRUBRIQUE13);
		aWDEXPRESSION10.ajouterElement(aWDEXPRESSION11);
		Expression aWDEXPRESSION14 = new Expression(24, "AND", "VisaEntree.dateEntrée BETWEEN {P_DU} AND {P_AU}\r\n		AND	VisaEntree.medTrt = {P_Prat}");
		Expression aWDEXPRESSION15 = new Expression(23, "BETWEEN", "VisaEntree.dateEntrée BETWEEN {P_DU} AND {P_AU}");
		Rubrique aWDRUBRIQUE16 = new Rubrique();
		aWDRUBRIQUE16.setNom("VisaEntree.dateEntrée");
		aWDRUBRIQUE16.setAlias("dateEntrée");
		aWDRUBRIQUE16.setNomFichier("VisaEntree");
		aWDRUBRIQUE16.setAliasFichier("VisaEntree");
		aWDEXPRESSION15.ajouterElement(aWDRUBRIQUE16);
		Parametre aWDPARAMETRE17 = new Parametre();
		aWDPARAMETRE17.setNom("P_DU");
		Parametre aWDPARAMETRE18 = new Parametre();
		aWDPARAMETRE18.setNom("P_AU");
		// Operands stay in the order column, lower bound P_DU, upper bound P_AU; swapping these
		// two additions would swap the range bounds.
		aWDEXPRESSION15.ajouterElement(aWDPARAMETRE17);
		aWDEXPRESSION15.ajouterElement(aWDPARAMETRE18);
		aWDEXPRESSION15.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		aWDEXPRESSION14.ajouterElement(aWDEXPRESSION15);
		Expression aWDEXPRESSION19 = new Expression(9, "=", "VisaEntree.medTrt = {P_Prat}");
		Rubrique aWDRUBRIQUE20 = new Rubrique();
		aWDRUBRIQUE20.setNom("VisaEntree.medTrt");
		aWDRUBRIQUE20.setAlias("medTrt");
		aWDRUBRIQUE20.setNomFichier("VisaEntree");
		aWDRUBRIQUE20.setAliasFichier("VisaEntree");
		aWDEXPRESSION19.ajouterElement(aWDRUBRIQUE20);
		Parametre aWDPARAMETRE21 = new Parametre();
		// The parameter here is named P_Prat, so a value for the medTrt comparison has to be
		// supplied under that name.
		aWDPARAMETRE21.setNom("P_Prat");
		aWDEXPRESSION19.ajouterElement(aWDPARAMETRE21);
		aWDEXPRESSION14.ajouterElement(aWDEXPRESSION19);
		aWDEXPRESSION10.ajouterElement(aWDEXPRESSION14);
		aWDWHERE.ajouterElement(aWDEXPRESSION10);

		// ORDER BY
		OrderBy aWDORDERBY = new OrderBy();
		Rubrique aWDRUBRIQUE22 = new Rubrique();
		aWDRUBRIQUE22.setNom("dateEntrée");
		aWDRUBRIQUE22.setAlias("dateEntrée");
		aWDRUBRIQUE22.setNomFichier("VisaEntree");
		aWDRUBRIQUE22.setAliasFichier("VisaEntree");
		aWDRUBRIQUE22.ajouterOption(EWDOptionRequete.TRI, "0");
		// The value 1 is dateEntrée's zero-based position in the SELECT list, after IDBDPatient at
		// 0; moving either column means updating it.
		aWDRUBRIQUE22.ajouterOption(EWDOptionRequete.INDEX_RUB, "1");
		aWDORDERBY.ajouterElement(aWDRUBRIQUE22);

		// LIMIT
		Limit aWDLIMIT = new Limit();
		aWDLIMIT.setType(0);
		aWDLIMIT.setNbEnregs(0);
		aWDLIMIT.setOffset(0);

		// Requete SQL
		Requete wdRequete = new Requete(1);
		// Clauses are added in SQL order SELECT, FROM, WHERE, ORDER BY, LIMIT, and each call
		// returns a tree built entirely from new objects.
		wdRequete.ajouterClause(aWDSELECT);
		wdRequete.ajouterClause(aWDFROM);
		wdRequete.ajouterClause(aWDWHERE);
		wdRequete.ajouterClause(aWDORDERBY);
		wdRequete.ajouterClause(aWDLIMIT);
		return wdRequete;
	}
}
