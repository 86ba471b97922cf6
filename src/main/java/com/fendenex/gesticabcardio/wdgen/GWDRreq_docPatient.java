/*
 * Describes a saved query that lists one patient's rows from Docs_Patients, filtered by the
 * P_IDPAT parameter and sorted by DateEnregistrement, newest first. Methods that return constants
 * give its logical name, file name and Android raw resource id. getCodeSQLOriginal gives the SQL
 * text, and initArbre builds the same query as a tree of Select, From, Where, OrderBy and Limit
 * clauses. Nothing in the class derives one form from the other.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_docPatient extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "req_docPatient";
	}

	/**
	 * The resource id and the file name from getNomFichierWDR are all lowercase (req_docpatient),
	 * while getNomLogique keeps the capital P.
	 */
	@Override
	public int getIdWDR() {
		return com.fendenex.gesticabcardio.R.raw.req_docpatient;
	}

	@Override
	public String getNomFichierWDR() {
		return "req_docpatient";
	}

	@Override
	public String getCodeSQLOriginal() {
		return "SELECT \r\n\tDocs_Patients.IDDocs_Patients AS IDDocs_Patients,\t\r\n\tDocs_Patients.NomDoc AS NomDoc,\t\r\n\tDocs_Patients.DateEnregistrement AS DateEnregistrement,\t\r\n\tDocs_Patients.IDBDPatient AS IDBDPatient,\t\r\n\tDocs_Patients.Type AS Type,\t\r\n\tDocs_Patients.Famille AS Famille,\t\r\n\tDocs_Patients.Rupt AS Rupt\r\nFROM \r\n\tDocs_Patients\r\nWHERE \r\n\tDocs_Patients.IDBDPatient = {P_IDPAT#0}\r\nORDER BY \r\n\tDateEnregistrement DESC";
	}

	/**
	 * Docs_Patients is table 0, the only one in the query; any other index yields null here and in
	 * getAliasFichier, where the alias equals the name.
	 */
	@Override
	public String getNomFichier(int numero) {
		switch (numero) {
			case 0 :
				return "Docs_Patients";
		}
		return null;
	}

	@Override
	public String getAliasFichier(int numero) {
		switch (numero) {
			case 0 :
				return "Docs_Patients";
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
		Expression expression1;
		Rubrique rubrique2;
		Parametre parametre;
		Where where;
		OrderBy orderBy;
		Limit limit;
		select = new Select();
		select.setType(1);
		// The seven columns are appended in the SQL select list's order, each tagged with
		// Docs_Patients as name and alias of its table.
		rubrique = new Rubrique();
		rubrique.setNom("IDDocs_Patients");
		rubrique.setAlias("IDDocs_Patients");
		rubrique.setNomFichier("Docs_Patients");
		rubrique.setAliasFichier("Docs_Patients");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("NomDoc");
		rubrique.setAlias("NomDoc");
		rubrique.setNomFichier("Docs_Patients");
		rubrique.setAliasFichier("Docs_Patients");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("DateEnregistrement");
		rubrique.setAlias("DateEnregistrement");
		rubrique.setNomFichier("Docs_Patients");
		rubrique.setAliasFichier("Docs_Patients");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("IDBDPatient");
		rubrique.setAlias("IDBDPatient");
		rubrique.setNomFichier("Docs_Patients");
		rubrique.setAliasFichier("Docs_Patients");
		select.ajouterElement(rubrique);
		// The column written Type in the SQL text is named TYPE in the tree.
		rubrique = new Rubrique();
		rubrique.setNom("TYPE");
		rubrique.setAlias("TYPE");
		rubrique.setNomFichier("Docs_Patients");
		rubrique.setAliasFichier("Docs_Patients");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Famille");
		rubrique.setAlias("Famille");
		rubrique.setNomFichier("Docs_Patients");
		rubrique.setAliasFichier("Docs_Patients");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Rupt");
		rubrique.setAlias("Rupt");
		rubrique.setNomFichier("Docs_Patients");
		rubrique.setAliasFichier("Docs_Patients");
		select.ajouterElement(rubrique);
		from = new From();
		fichier = new Fichier();
		fichier.setNom("Docs_Patients");
		fichier.setAlias("Docs_Patients");
		from.ajouterElement(fichier);
		requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The filter compares Docs_Patients.IDBDPatient with P_IDPAT. The column operand is added
		// before the parameter, giving the left and right sides of the equality.
		expression1 = new Expression(9, "=", "Docs_Patients.IDBDPatient = {P_IDPAT}");
		rubrique2 = new Rubrique();
		rubrique2.setNom("Docs_Patients.IDBDPatient");
		rubrique2.setAlias("IDBDPatient");
		rubrique2.setNomFichier("Docs_Patients");
		rubrique2.setAliasFichier("Docs_Patients");
		expression1.ajouterElement(rubrique2);
		parametre = new Parametre();
		parametre.setNom("P_IDPAT");
		expression1.ajouterElement(parametre);
		where = new Where();
		where.ajouterElement(expression1);
		requete.ajouterClause(where);
		orderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("DateEnregistrement");
		rubrique.setAlias("DateEnregistrement");
		rubrique.setNomFichier("Docs_Patients");
		rubrique.setAliasFichier("Docs_Patients");
		// TRI "1" pairs with DESC in the SQL text, and INDEX_RUB "2" matches DateEnregistrement's
		// zero-based position in the select list (IDDocs_Patients 0, NomDoc 1, DateEnregistrement
		// 2).
		rubrique.ajouterOption(EWDOptionRequete.TRI, "1");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "2");
		orderBy.ajouterElement(rubrique);
		requete.ajouterClause(orderBy);
		// The SQL text has no LIMIT clause, and this Limit clause's type, record count and offset
		// are all zero.
		limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
}
