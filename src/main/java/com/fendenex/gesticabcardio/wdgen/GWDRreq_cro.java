/*
 * Describes a saved query that joins CROperatoire to TypeCROperatoire on IDTypeCROperatoire and
 * keeps the rows whose IDBDPatient equals the P_IDPat parameter, latest Date first. The name and
 * resource methods return constants, getCodeSQLOriginal gives the query as SQL text, and initArbre
 * rebuilds the same query as a tree of clause objects. In that tree, the join condition and the
 * patient filter sit under one AND expression. Nothing in the class derives the tree from the
 * text, so the two agree only as written.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_cro extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "req_cro";
	}

	@Override
	public int getIdWDR() {
		return com.fendenex.gesticabcardio.R.raw.req_cro;
	}

	@Override
	public String getNomFichierWDR() {
		return "req_cro";
	}

	@Override
	public String getCodeSQLOriginal() {
		return " SELECT  CROperatoire.Date AS Date,\t CROperatoire.IDBDPatient AS IDBDPatient,\t CROperatoire.typeMime AS TypeMime,\t CROperatoire.IDTypeCROperatoire AS IDTypeCROperatoire,\t TypeCROperatoire.libelle AS libelle,\t CROperatoire.IDCROperatoire AS IDCROperatoire  FROM  TypeCROperatoire,\t CROperatoire  WHERE   TypeCROperatoire.IDTypeCROperatoire = CROperatoire.IDTypeCROperatoire  AND  ( CROperatoire.IDBDPatient = {P_IDPat#0} )  ORDER BY  Date DESC";
	}

	/**
	 * Table indexes follow the FROM list: 0 is TypeCROperatoire, 1 is CROperatoire, and any other
	 * index yields null.
	 */
	@Override
	public String getNomFichier(int numero) {
		switch (numero) {
			case 0 :
				return "TypeCROperatoire";
			case 1 :
				return "CROperatoire";
		}
		return null;
	}

	/**
	 * Aliases equal the table names because the FROM clause declares none.
	 */
	@Override
	public String getAliasFichier(int numero) {
		switch (numero) {
			case 0 :
				return "TypeCROperatoire";
			case 1 :
				return "CROperatoire";
		}
		return null;
	}

	@Override
	public Requete initArbre() throws WDInvalidSQLException {
		Select select;
		Rubrique rubrique;
		From from;
		Fichier fichier;
		Requete requete;
		Expression expression2;
		Expression expression1;
		Rubrique rubrique2;
		Parametre parametre;
		Where where;
		OrderBy orderBy;
		Limit limit;
		select = new Select();
		select.setType(1);
		// The tree spells this column DATE in capitals, while the SQL text writes Date. Each
		// column is tied to its own table through setNomFichier and setAliasFichier.
		rubrique = new Rubrique();
		rubrique.setNom("DATE");
		rubrique.setAlias("DATE");
		rubrique.setNomFichier("CROperatoire");
		rubrique.setAliasFichier("CROperatoire");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("IDBDPatient");
		rubrique.setAlias("IDBDPatient");
		rubrique.setNomFichier("CROperatoire");
		rubrique.setAliasFichier("CROperatoire");
		select.ajouterElement(rubrique);
		// typeMime is exposed under the alias TypeMime, as in the SQL text's AS clause.
		rubrique = new Rubrique();
		rubrique.setNom("typeMime");
		rubrique.setAlias("TypeMime");
		rubrique.setNomFichier("CROperatoire");
		rubrique.setAliasFichier("CROperatoire");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("IDTypeCROperatoire");
		rubrique.setAlias("IDTypeCROperatoire");
		rubrique.setNomFichier("CROperatoire");
		rubrique.setAliasFichier("CROperatoire");
		select.ajouterElement(rubrique);
		// libelle is the only selected column taken from TypeCROperatoire; the other five come
		// from CROperatoire.
		rubrique = new Rubrique();
		rubrique.setNom("libelle");
		rubrique.setAlias("libelle");
		rubrique.setNomFichier("TypeCROperatoire");
		rubrique.setAliasFichier("TypeCROperatoire");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("IDCROperatoire");
		rubrique.setAlias("IDCROperatoire");
		rubrique.setNomFichier("CROperatoire");
		rubrique.setAliasFichier("CROperatoire");
		select.ajouterElement(rubrique);
		// The two tables are added in the same order as getNomFichier's indexes, TypeCROperatoire
		// first.
		from = new From();
		fichier = new Fichier();
		fichier.setNom("TypeCROperatoire");
		fichier.setAlias("TypeCROperatoire");
		from.ajouterElement(fichier);
		fichier = new Fichier();
		fichier.setNom("CROperatoire");
		fichier.setAlias("CROperatoire");
		from.ajouterElement(fichier);
		requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The WHERE is a single AND node whose text spans both conditions. Its two equality
		// children are attached below, the join condition first and the patient filter second,
		// matching their order in the SQL.
		expression2 = new Expression(24, "AND",
				"TypeCROperatoire.IDTypeCROperatoire = CROperatoire.IDTypeCROperatoire\r\n\tAND\r\n\t(\r\n\t\tCROperatoire.IDBDPatient = {P_IDPat}\r\n\t)");
		// The join equality names fully qualified columns on both sides, and each operand is still
		// tagged with its own table.
		expression1 = new Expression(9, "=", "TypeCROperatoire.IDTypeCROperatoire = CROperatoire.IDTypeCROperatoire");
		rubrique2 = new Rubrique();
		rubrique2.setNom("TypeCROperatoire.IDTypeCROperatoire");
		rubrique2.setAlias("IDTypeCROperatoire");
		rubrique2.setNomFichier("TypeCROperatoire");
		rubrique2.setAliasFichier("TypeCROperatoire");
		expression1.ajouterElement(rubrique2);
		rubrique2 = new Rubrique();
		rubrique2.setNom("CROperatoire.IDTypeCROperatoire");
		rubrique2.setAlias("IDTypeCROperatoire");
		rubrique2.setNomFichier("CROperatoire");
		rubrique2.setAliasFichier("CROperatoire");
		expression1.ajouterElement(rubrique2);
		expression2.ajouterElement(expression1);
		// expression1 is reused for the second child once the first has been attached to
		// expression2. The filter compares CROperatoire.IDBDPatient with P_IDPat, matching the
		// placeholder's spelling and case in the SQL text.
		expression1 = new Expression(9, "=", "CROperatoire.IDBDPatient = {P_IDPat}");
		rubrique2 = new Rubrique();
		rubrique2.setNom("CROperatoire.IDBDPatient");
		rubrique2.setAlias("IDBDPatient");
		rubrique2.setNomFichier("CROperatoire");
		rubrique2.setAliasFichier("CROperatoire");
		expression1.ajouterElement(rubrique2);
		parametre = new Parametre();
		parametre.setNom("P_IDPat");
		expression1.ajouterElement(parametre);
		expression2.ajouterElement(expression1);
		where = new Where();
		where.ajouterElement(expression2);
		requete.ajouterClause(where);
		orderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("DATE");
		rubrique.setAlias("DATE");
		rubrique.setNomFichier("CROperatoire");
		rubrique.setAliasFichier("CROperatoire");
		// TRI "1" pairs with DESC in the SQL text, and INDEX_RUB "0" is DATE's position as the
		// first selected column.
		rubrique.ajouterOption(EWDOptionRequete.TRI, "1");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "0");
		orderBy.ajouterElement(rubrique);
		requete.ajouterClause(orderBy);
		// No LIMIT appears in the SQL text; the Limit clause's type, record count and offset are
		// all zero.
		limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
}
