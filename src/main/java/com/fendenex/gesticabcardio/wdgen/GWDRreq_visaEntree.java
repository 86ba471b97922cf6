/*
 * Describes one parameterized query over three tables, VisaEntree, AgendaEvénementBloc and
 * BDPatient, in two matching forms for the WDDescRequeteWDR base class: as SQL text from
 * getCodeSQLOriginal and as a clause tree built by initArbre. The query joins each BDPatient row
 * to its VisaEntree rows and each of those to matching AgendaEvénementBloc rows. It keeps rows
 * whose dateEntrée lies between P_DU and P_AU and whose medTrt equals P_Med, then sorts by Salle
 * and then dateEntrée. getNomFichier and getAliasFichier index the three tables in FROM order, and
 * any change to the query has to be made in both the text and the tree so they describe the same
 * SQL.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_visaEntree extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		// Logical query name; it differs from the getNomFichierWDR value only in letter case.
		return "req_visaEntree";
	}

	@Override
	public String getNomFichier(int p_iFichier) {
		// Indexes 0 to 2 follow the FROM order VisaEntree, AgendaEvénementBloc, BDPatient; any
		// other index, negative ones included, falls through to null.
		switch (p_iFichier) {
		case 0:
			return "VisaEntree";
		case 1:
			return "AgendaEvénementBloc";
		case 2:
			return "BDPatient";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int p_iFichier) {
		// Each alias equals its table name because the SQL declares no table aliases, so any index
		// gives the same string here as in getNomFichier.
		switch (p_iFichier) {
		case 0:
			return "VisaEntree";
		case 1:
			return "AgendaEvénementBloc";
		case 2:
			return "BDPatient";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal() {
		// Each line ends with "\r" followed by '\n', giving CRLF breaks; the #0, #1 and #2
		// suffixes number P_DU, P_AU and P_Med in their order of appearance, while the tree in
		// initArbre names the same parameters without suffixes.
		return
			"SELECT \r" + '\n' + 
			"	VisaEntree.dateEntrée AS dateEntrée,	\r" + '\n' + 
			"	VisaEntree.IDVisaEntree AS IDVisaEntree,	\r" + '\n' + 
			"	VisaEntree.IDBDPatient AS IDBDPatient,	\r" + '\n' + 
			"	VisaEntree.diagnostique AS diagnostique,	\r" + '\n' + 
			"	VisaEntree.ActeChir AS ActeChir,	\r" + '\n' + 
			"	VisaEntree.medTrt AS medTrt,	\r" + '\n' + 
			"	AgendaEvénementBloc.Salle AS Salle,	\r" + '\n' + 
			"	AgendaEvénementBloc.Titre AS Titre,	\r" + '\n' + 
			"	BDPatient.prenomNom2 AS prenomNom2\r" + '\n' + 
			"FROM \r" + '\n' + 
			"	VisaEntree,	\r" + '\n' + 
			"	AgendaEvénementBloc,	\r" + '\n' + 
			"	BDPatient\r" + '\n' + 
			"WHERE \r" + '\n' + 
			"	BDPatient.IDBDPatient = VisaEntree.IDBDPatient\r" + '\n' + 
			"	AND		VisaEntree.IDVisaEntree = AgendaEvénementBloc.IDVisaEntree\r" + '\n' + 
			"	AND\r" + '\n' + 
			"	(\r" + '\n' + 
			"		VisaEntree.dateEntrée BETWEEN {P_DU#0} AND {P_AU#1}\r" + '\n' + 
			"		AND	VisaEntree.medTrt = {P_Med#2}\r" + '\n' + 
			"	)\r" + '\n' + 
			"ORDER BY \r" + '\n' + 
			"	Salle ASC,	\r" + '\n' + 
			"	dateEntrée ASC";
	}

	@Override
	public String getNomFichierWDR() {
		// Lower-case name matching the req_visaentree raw resource that getIdWDR returns.
		return "req_visaentree";
	}

	@Override
	public int getIdWDR() {
		// Android raw resource identifier for this query's file; the line compiles only while a
		// raw resource named req_visaentree exists in the app.
		return com.fendenex.gesticabcardio.R.raw.req_visaentree;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {

		// SELECT
		Select aWDSELECT = new Select();
		// Nine columns are added in the same order as the SQL text, and that order matters because
		// the ORDER BY entries below point at columns by zero-based position; each Rubrique
		// carries the column name, its output alias and its source table.
		aWDSELECT.setType(1);
		Rubrique aWDRUBRIQUE1 = new Rubrique();
		aWDRUBRIQUE1.setNom("dateEntrée");
		aWDRUBRIQUE1.setAlias("dateEntrée");
		aWDRUBRIQUE1.setNomFichier("VisaEntree");
		aWDRUBRIQUE1.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE1);
		Rubrique aWDRUBRIQUE2 = new Rubrique();
		aWDRUBRIQUE2.setNom("IDVisaEntree");
		aWDRUBRIQUE2.setAlias("IDVisaEntree");
		aWDRUBRIQUE2.setNomFichier("VisaEntree");
		aWDRUBRIQUE2.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE2);
		Rubrique aWDRUBRIQUE3 = new Rubrique();
		aWDRUBRIQUE3.setNom("IDBDPatient");
		aWDRUBRIQUE3.setAlias("IDBDPatient");
		aWDRUBRIQUE3.setNomFichier("VisaEntree");
		aWDRUBRIQUE3.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE3);
		Rubrique aWDRUBRIQUE4 = new Rubrique();
		aWDRUBRIQUE4.setNom("diagnostique");
		aWDRUBRIQUE4.setAlias("diagnostique");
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
		aWDRUBRIQUE6.setNom("medTrt");
		aWDRUBRIQUE6.setAlias("medTrt");
		aWDRUBRIQUE6.setNomFichier("VisaEntree");
		aWDRUBRIQUE6.setAliasFichier("VisaEntree");
		aWDSELECT.ajouterElement(aWDRUBRIQUE6);
		Rubrique aWDRUBRIQUE7 = new Rubrique();
		aWDRUBRIQUE7.setNom("Salle");
		aWDRUBRIQUE7.setAlias("Salle");
		aWDRUBRIQUE7.setNomFichier("AgendaEvénementBloc");
		aWDRUBRIQUE7.setAliasFichier("AgendaEvénementBloc");
		aWDSELECT.ajouterElement(aWDRUBRIQUE7);
		Rubrique aWDRUBRIQUE8 = new Rubrique();
		aWDRUBRIQUE8.setNom("Titre");
		aWDRUBRIQUE8.setAlias("Titre");
		aWDRUBRIQUE8.setNomFichier("AgendaEvénementBloc");
		aWDRUBRIQUE8.setAliasFichier("AgendaEvénementBloc");
		aWDSELECT.ajouterElement(aWDRUBRIQUE8);
		Rubrique aWDRUBRIQUE9 = new Rubrique();
		aWDRUBRIQUE9.setNom("prenomNom2");
		aWDRUBRIQUE9.setAlias("prenomNom2");
		aWDRUBRIQUE9.setNomFichier("BDPatient");
		aWDRUBRIQUE9.setAliasFichier("BDPatient");
		aWDSELECT.ajouterElement(aWDRUBRIQUE9);

		// FROM
		From aWDFROM = new From();
		// Tables are added as VisaEntree, AgendaEvénementBloc, BDPatient, the same order
		// getNomFichier uses for indexes 0, 1 and 2.
		Fichier aWDFICHIER10 = new Fichier();
		aWDFICHIER10.setNom("VisaEntree");
		aWDFICHIER10.setAlias("VisaEntree");
		aWDFROM.ajouterElement(aWDFICHIER10);
		Fichier aWDFICHIER11 = new Fichier();
		aWDFICHIER11.setNom("AgendaEvénementBloc");
		aWDFICHIER11.setAlias("AgendaEvénementBloc");
		aWDFROM.ajouterElement(aWDFICHIER11);
		Fichier aWDFICHIER12 = new Fichier();
		aWDFICHIER12.setNom("BDPatient");
		aWDFICHIER12.setAlias("BDPatient");
		aWDFROM.ajouterElement(aWDFICHIER12);

		// WHERE
		Where aWDWHERE = new Where();
		// The WHERE tree mirrors the condition's nesting: this root AND splits at its last
		// top-level AND, with the two join equalities as its first operand and the parenthesised
		// filter as its second. Each Expression keeps its own source text, and its operands are
		// attached afterwards with ajouterElement in left-to-right order.
		Expression aWDEXPRESSION13 = new Expression(24, "AND", "BDPatient.IDBDPatient = VisaEntree.IDBDPatient\r\n	AND		VisaEntree.IDVisaEntree = AgendaEvénementBloc.IDVisaEntree\r\n	AND\r\n	(\r\n		VisaEntree.dateEntrée BETWEEN {P_DU} AND {P_AU}\r\n		AND	VisaEntree.medTrt = {P_Med}\r\n	)");
		Expression aWDEXPRESSION14 = new Expression(24, "AND", "BDPatient.IDBDPatient = VisaEntree.IDBDPatient\r\n	AND		VisaEntree.IDVisaEntree = AgendaEvénementBloc.IDVisaEntree");
		Expression aWDEXPRESSION15 = new Expression(9, "=", "BDPatient.IDBDPatient = VisaEntree.IDBDPatient");
		Rubrique aWDRUBRIQUE16 = new Rubrique();
		aWDRUBRIQUE16.setNom("BDPatient.IDBDPatient");
		aWDRUBRIQUE16.setAlias("IDBDPatient");
		aWDRUBRIQUE16.setNomFichier("BDPatient");
		aWDRUBRIQUE16.setAliasFichier("BDPatient");
		aWDEXPRESSION15.ajouterElement(aWDRUBRIQUE16);
		Rubrique aWDRUBRIQUE17 = new Rubrique();
		aWDRUBRIQUE17.setNom("VisaEntree.IDBDPatient");
		aWDRUBRIQUE17.setAlias("IDBDPatient");
		aWDRUBRIQUE17.setNomFichier("VisaEntree");
		aWDRUBRIQUE17.setAliasFichier("VisaEntree");
		aWDEXPRESSION15.ajouterElement(aWDRUBRIQUE17);
		// The BDPatient-to-VisaEntree equality becomes the first operand of the inner join AND,
		// ahead of the VisaEntree-to-AgendaEvénementBloc equality added below.
		aWDEXPRESSION14.ajouterElement(aWDEXPRESSION15);
		Expression aWDEXPRESSION18 = new Expression(9, "=", "VisaEntree.IDVisaEntree = AgendaEvénementBloc.IDVisaEntree");
		Rubrique aWDRUBRIQUE19 = new Rubrique();
		aWDRUBRIQUE19.setNom("VisaEntree.IDVisaEntree");
		aWDRUBRIQUE19.setAlias("IDVisaEntree");
		aWDRUBRIQUE19.setNomFichier("VisaEntree");
		aWDRUBRIQUE19.setAliasFichier("VisaEntree");
		aWDEXPRESSION18.ajouterElement(aWDRUBRIQUE19);
		Rubrique aWDRUBRIQUE20 = new Rubrique();
		aWDRUBRIQUE20.setNom("AgendaEvénementBloc.IDVisaEntree");
		aWDRUBRIQUE20.setAlias("IDVisaEntree");
		aWDRUBRIQUE20.setNomFichier("AgendaEvénementBloc");
		aWDRUBRIQUE20.setAliasFichier("AgendaEvénementBloc");
		aWDEXPRESSION18.ajouterElement(aWDRUBRIQUE20);
		aWDEXPRESSION14.ajouterElement(aWDEXPRESSION18);
		// The finished join pair is attached to the root before the filter, keeping the root's
		// operands in the same order as the SQL text.
		aWDEXPRESSION13.ajouterElement(aWDEXPRESSION14);
		// Filter AND grouping the date range and the medTrt equality, the two conditions inside
		// parentheses in the SQL.
		Expression aWDEXPRESSION21 = new Expression(24, "AND", "VisaEntree.dateEntrée BETWEEN {P_DU} AND {P_AU}\r\n		AND	VisaEntree.medTrt = {P_Med}");
		Expression aWDEXPRESSION22 = new Expression(23, "BETWEEN", "VisaEntree.dateEntrée BETWEEN {P_DU} AND {P_AU}");
		Rubrique aWDRUBRIQUE23 = new Rubrique();
		aWDRUBRIQUE23.setNom("VisaEntree.dateEntrée");
		aWDRUBRIQUE23.setAlias("dateEntrée");
		aWDRUBRIQUE23.setNomFichier("VisaEntree");
		aWDRUBRIQUE23.setAliasFichier("VisaEntree");
		aWDEXPRESSION22.ajouterElement(aWDRUBRIQUE23);
		Parametre aWDPARAMETRE24 = new Parametre();
		aWDPARAMETRE24.setNom("P_DU");
		Parametre aWDPARAMETRE25 = new Parametre();
		aWDPARAMETRE25.setNom("P_AU");
		// Operands stay in the order column, lower bound P_DU, upper bound P_AU; swapping these
		// two additions would swap the range bounds.
		aWDEXPRESSION22.ajouterElement(aWDPARAMETRE24);
		aWDEXPRESSION22.ajouterElement(aWDPARAMETRE25);
		aWDEXPRESSION22.ajouterOption(EWDOptionRequete.NOT_BETWEEN, "0");
		aWDEXPRESSION21.ajouterElement(aWDEXPRESSION22);
		Expression aWDEXPRESSION26 = new Expression(9, "=", "VisaEntree.medTrt = {P_Med}");
		Rubrique aWDRUBRIQUE27 = new Rubrique();
		aWDRUBRIQUE27.setNom("VisaEntree.medTrt");
		aWDRUBRIQUE27.setAlias("medTrt");
		aWDRUBRIQUE27.setNomFichier("VisaEntree");
		aWDRUBRIQUE27.setAliasFichier("VisaEntree");
		aWDEXPRESSION26.ajouterElement(aWDRUBRIQUE27);
		Parametre aWDPARAMETRE28 = new Parametre();
		aWDPARAMETRE28.setNom("P_Med");
		// P_Med is the right operand of the equality, after the medTrt column added above.
		aWDEXPRESSION26.ajouterElement(aWDPARAMETRE28);
		aWDEXPRESSION21.ajouterElement(aWDEXPRESSION26);
		aWDEXPRESSION13.ajouterElement(aWDEXPRESSION21);
		aWDWHERE.ajouterElement(aWDEXPRESSION13);

		// ORDER BY
		OrderBy aWDORDERBY = new OrderBy();
		Rubrique aWDRUBRIQUE29 = new Rubrique();
		aWDRUBRIQUE29.setNom("Salle");
		aWDRUBRIQUE29.setAlias("Salle");
		aWDRUBRIQUE29.setNomFichier("AgendaEvénementBloc");
		aWDRUBRIQUE29.setAliasFichier("AgendaEvénementBloc");
		aWDRUBRIQUE29.ajouterOption(EWDOptionRequete.TRI, "0");
		// The value 6 equals Salle's zero-based position among the nine selected columns, and the
		// dateEntrée entry below uses 0 for the first column, so reordering the SELECT list means
		// updating both values.
		aWDRUBRIQUE29.ajouterOption(EWDOptionRequete.INDEX_RUB, "6");
		aWDORDERBY.ajouterElement(aWDRUBRIQUE29);
		Rubrique aWDRUBRIQUE30 = new Rubrique();
		aWDRUBRIQUE30.setNom("dateEntrée");
		aWDRUBRIQUE30.setAlias("dateEntrée");
		aWDRUBRIQUE30.setNomFichier("VisaEntree");
		aWDRUBRIQUE30.setAliasFichier("VisaEntree");
		aWDRUBRIQUE30.ajouterOption(EWDOptionRequete.TRI, "0");
		aWDRUBRIQUE30.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		aWDORDERBY.ajouterElement(aWDRUBRIQUE30);

		// LIMIT
		Limit aWDLIMIT = new Limit();
		aWDLIMIT.setType(0);
		aWDLIMIT.setNbEnregs(0);
		aWDLIMIT.setOffset(0);

		// Requete SQL
		Requete wdRequete = new Requete(1);
		// Clauses are added in SQL order SELECT, FROM, WHERE, ORDER BY, LIMIT, and every call
		// builds the whole tree from new objects.
		wdRequete.ajouterClause(aWDSELECT);
		wdRequete.ajouterClause(aWDFROM);
		wdRequete.ajouterClause(aWDWHERE);
		wdRequete.ajouterClause(aWDORDERBY);
		wdRequete.ajouterClause(aWDLIMIT);
		return wdRequete;
	}
}
