/*
 * Describes a saved query that lists one patient's rows from ConsultationOphta, filtered by the
 * P_IDPAT parameter and sorted by DateConsultation then Ordre, both ascending. The name and
 * resource methods return constants, getCodeSQLOriginal gives the query as SQL text, and initArbre
 * rebuilds the same query as a tree of Select, From, Where, OrderBy and Limit clause objects.
 * Nothing in the class derives one form from the other, so the text and the tree agree only as
 * written.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_consultation extends WDDescRequeteWDR {

	@Override
	public String getNomLogique() {
		return "req_consultation";
	}

	/**
	 * Returns the Android raw resource id generated for req_consultation, looked up through the
	 * app's R class.
	 */
	@Override
	public int getIdWDR() {
		return com.fendenex.gesticabcardio.R.raw.req_consultation;
	}

	@Override
	public String getNomFichierWDR() {
		return "req_consultation";
	}

	@Override
	public String getCodeSQLOriginal() {
		return "SELECT \r\n\tConsultationOphta.IDConsultationOphta AS IDConsultationOphta,\t\r\n\tConsultationOphta.praticien AS praticien,\t\r\n\tConsultationOphta.IDBDPatient AS IDBDPatient,\t\r\n\tConsultationOphta.DateConsultation AS DateConsultation,\t\r\n\tConsultationOphta.TypeExamen AS TypeExamen,\t\r\n\tConsultationOphta.Ordre AS Ordre,\t\r\n\tConsultationOphta.ODTXT AS ODTXT,\t\r\n\tConsultationOphta.Observations AS OBSTXT\r\nFROM \r\n\tConsultationOphta\r\nWHERE \r\n\tConsultationOphta.IDBDPatient = {P_IDPAT#0}\r\nORDER BY \r\n\tDateConsultation ASC,\t\r\n\tOrdre ASC";
	}

	/**
	 * Maps a table index in the query to its table name; ConsultationOphta is table 0, the only
	 * one, and any other index yields null.
	 */
	@Override
	public String getNomFichier(int numero) {
		switch (numero) {
			case 0 :
				return "ConsultationOphta";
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
				return "ConsultationOphta";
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
		// Each selected column gets its column name, its output alias, and the name and alias of
		// its table, then is appended to the select list in the SQL text's order.
		rubrique = new Rubrique();
		rubrique.setNom("IDConsultationOphta");
		rubrique.setAlias("IDConsultationOphta");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("praticien");
		rubrique.setAlias("praticien");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("IDBDPatient");
		rubrique.setAlias("IDBDPatient");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("DateConsultation");
		rubrique.setAlias("DateConsultation");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("TypeExamen");
		rubrique.setAlias("TypeExamen");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Ordre");
		rubrique.setAlias("Ordre");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		select.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("ODTXT");
		rubrique.setAlias("ODTXT");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		select.ajouterElement(rubrique);
		// Observations is exposed under the alias OBSTXT, as in the SQL text's AS clause, so its
		// alias differs from its name, unlike the other seven columns.
		rubrique = new Rubrique();
		rubrique.setNom("Observations");
		rubrique.setAlias("OBSTXT");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		select.ajouterElement(rubrique);
		from = new From();
		fichier = new Fichier();
		fichier.setNom("ConsultationOphta");
		fichier.setAlias("ConsultationOphta");
		from.ajouterElement(fichier);
		requete = new Requete(1);
		requete.ajouterClause(select);
		requete.ajouterClause(from);
		// The filter compares ConsultationOphta.IDBDPatient with P_IDPAT; the condition text here
		// omits the #0 suffix that getCodeSQLOriginal puts on the placeholder.
		expression1 = new Expression(9, "=", "ConsultationOphta.IDBDPatient = {P_IDPAT}");
		rubrique2 = new Rubrique();
		rubrique2.setNom("ConsultationOphta.IDBDPatient");
		rubrique2.setAlias("IDBDPatient");
		rubrique2.setNomFichier("ConsultationOphta");
		rubrique2.setAliasFichier("ConsultationOphta");
		expression1.ajouterElement(rubrique2);
		// The operands are added column first, then parameter, giving the left and right sides of
		// the equality; the parameter name is the P_IDPAT written in braces in both texts.
		parametre = new Parametre();
		parametre.setNom("P_IDPAT");
		expression1.ajouterElement(parametre);
		where = new Where();
		where.ajouterElement(expression1);
		requete.ajouterClause(where);
		orderBy = new OrderBy();
		rubrique = new Rubrique();
		rubrique.setNom("DateConsultation");
		rubrique.setAlias("DateConsultation");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		// TRI "0" pairs with ASC in the SQL text, and INDEX_RUB "3" matches DateConsultation's
		// zero-based position in the select list (IDConsultationOphta 0, praticien 1, IDBDPatient
		// 2, DateConsultation 3).
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "3");
		orderBy.ajouterElement(rubrique);
		rubrique = new Rubrique();
		rubrique.setNom("Ordre");
		rubrique.setAlias("Ordre");
		rubrique.setNomFichier("ConsultationOphta");
		rubrique.setAliasFichier("ConsultationOphta");
		// Ordre sorts second, also ascending; its INDEX_RUB "5" counts on past TypeExamen 4, so
		// moving or inserting a selected column shifts both index values.
		rubrique.ajouterOption(EWDOptionRequete.TRI, "0");
		rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB, "5");
		orderBy.ajouterElement(rubrique);
		requete.ajouterClause(orderBy);
		// The SQL text has no LIMIT clause, and this Limit clause has its type, record count and
		// offset all set to zero.
		limit = new Limit();
		limit.setType(0);
		limit.setNbEnregs(0);
		limit.setOffset(0);
		requete.ajouterClause(limit);
		return requete;
	}
}
