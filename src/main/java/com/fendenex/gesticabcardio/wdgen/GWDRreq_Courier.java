/*
 * Describes a stored query that joins TypeCourrier and Courier on IDTypeCourrier, keeps the
 * Courier rows whose IDBDPatient equals the parameter P_IDPAT, returns five columns including the
 * type's libelle, and sorts by DateCourier descending. As overrides of WDDescRequeteWDR, the class
 * states the same query twice: as SQL text in getCodeSQLOriginal and as a clause tree built in
 * initArbre. It also supplies the raw resource id, the logical name and the two-entry file list.
 * Any change to the columns, files or conditions has to be made in both forms. No state is kept,
 * so each initArbre call builds a new tree.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_Courier extends WDDescRequeteWDR
{
	@Override
	public String getNomFichierWDR()
	{
		return "req_courier";
	}

	@Override
	public int getIdWDR()
	{
		// Returns the Android raw resource id generated as R.raw.req_courier, whose name matches
		// getNomFichierWDR.
		return com.fendenex.gesticabcardio.R.raw.req_courier;
	}

	@Override
	public String getNomLogique()
	{
		return "req_Courier";
	}

	@Override
	public String getAliasFichier(int p_nIndice)
	{
		// Indexes 0 and 1 follow the order of TypeCourrier and Courier in the FROM clause, and
		// here each alias equals its file name; any other index, including a negative one, falls
		// through to null.
		switch(p_nIndice)
		{
			case 0:
				return "TypeCourrier";
			case 1:
				return "Courier";
		}
		return null;
	}

	@Override
	public String getNomFichier(int p_nIndice)
	{
		switch(p_nIndice)
		{
			case 0:
				return "TypeCourrier";
			case 1:
				return "Courier";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// In this text the parameter carries an index suffix, {P_IDPAT#0}, while the expression
		// strings inside initArbre write {P_IDPAT} without it.
		return " SELECT  Courier.IDTypeCourrier AS IDTypeCourrier,	 Courier.IDBDPatient AS IDBDPatient,	 Courier.IDCourier AS IDCourier,	 TypeCourrier.libelle AS libelle,	 Courier.DateCourier AS DateCourier  FROM  TypeCourrier,	 Courier  WHERE   TypeCourrier.IDTypeCourrier = Courier.IDTypeCourrier  AND  ( Courier.IDBDPatient = {P_IDPAT#0} )  ORDER BY  DateCourier DESC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		// Each selected column is a Rubrique holding a name, an alias and its owning file. The
		// order of the ajouterElement calls fixes the column positions, and the ORDER BY option
		// below depends on those positions.
		WDDescRequeteWDR.Select select1 = new WDDescRequeteWDR.Select();
		select1.setType(1);
		WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
		rubrique1.setNom("IDTypeCourrier");
		rubrique1.setAlias("IDTypeCourrier");
		rubrique1.setNomFichier("Courier");
		rubrique1.setAliasFichier("Courier");
		select1.ajouterElement(rubrique1);
		WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		rubrique2.setNom("IDBDPatient");
		rubrique2.setAlias("IDBDPatient");
		rubrique2.setNomFichier("Courier");
		rubrique2.setAliasFichier("Courier");
		select1.ajouterElement(rubrique2);
		WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("IDCourier");
		rubrique3.setAlias("IDCourier");
		rubrique3.setNomFichier("Courier");
		rubrique3.setAliasFichier("Courier");
		select1.ajouterElement(rubrique3);
		WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("libelle");
		rubrique4.setAlias("libelle");
		rubrique4.setNomFichier("TypeCourrier");
		rubrique4.setAliasFichier("TypeCourrier");
		select1.ajouterElement(rubrique4);
		WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
		rubrique5.setNom("DateCourier");
		rubrique5.setAlias("DateCourier");
		rubrique5.setNomFichier("Courier");
		rubrique5.setAliasFichier("Courier");
		select1.ajouterElement(rubrique5);
		WDDescRequeteWDR.From from1 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier1 = new WDDescRequeteWDR.Fichier();
		fichier1.setNom("TypeCourrier");
		fichier1.setAlias("TypeCourrier");
		from1.ajouterElement(fichier1);
		WDDescRequeteWDR.Fichier fichier2 = new WDDescRequeteWDR.Fichier();
		fichier2.setNom("Courier");
		fichier2.setAlias("Courier");
		from1.ajouterElement(fichier2);
		WDDescRequeteWDR.Requete requete1 = new WDDescRequeteWDR.Requete(1);
		requete1.ajouterClause(select1);
		requete1.ajouterClause(from1);
		// The WHERE tree is one AND node with two children, the join equality and then the patient
		// filter, added in the same order as the SQL text.
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "TypeCourrier.IDTypeCourrier = Courier.IDTypeCourrier\r\n\tAND\r\n\t(\r\n\t\tCourier.IDBDPatient = {P_IDPAT}\r\n\t)");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "TypeCourrier.IDTypeCourrier = Courier.IDTypeCourrier");
		WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("TypeCourrier.IDTypeCourrier");
		rubrique6.setAlias("IDTypeCourrier");
		rubrique6.setNomFichier("TypeCourrier");
		rubrique6.setAliasFichier("TypeCourrier");
		expression2.ajouterElement(rubrique6);
		WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
		rubrique7.setNom("Courier.IDTypeCourrier");
		rubrique7.setAlias("IDTypeCourrier");
		rubrique7.setNomFichier("Courier");
		rubrique7.setAliasFichier("Courier");
		expression2.ajouterElement(rubrique7);
		expression1.ajouterElement(expression2);
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(9, "=", "Courier.IDBDPatient = {P_IDPAT}");
		WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
		rubrique8.setNom("Courier.IDBDPatient");
		rubrique8.setAlias("IDBDPatient");
		rubrique8.setNomFichier("Courier");
		rubrique8.setAliasFichier("Courier");
		expression3.ajouterElement(rubrique8);
		// The right-hand side of the patient filter is a named Parametre rather than a Literal, so
		// no patient value is fixed in this class.
		WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
		parametre1.setNom("P_IDPAT");
		expression3.ajouterElement(parametre1);
		expression1.ajouterElement(expression3);
		WDDescRequeteWDR.Where where1 = new WDDescRequeteWDR.Where();
		where1.ajouterElement(expression1);
		requete1.ajouterClause(where1);
		WDDescRequeteWDR.OrderBy orderBy1 = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
		rubrique9.setNom("DateCourier");
		rubrique9.setAlias("DateCourier");
		rubrique9.setNomFichier("Courier");
		rubrique9.setAliasFichier("Courier");
		// INDEX_RUB "4" matches DateCourier's zero-based position in the SELECT list
		// (IDTypeCourrier 0, IDBDPatient 1, IDCourier 2, libelle 3, DateCourier 4). Reordering
		// select1 would leave it matching a different column.
		rubrique9.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "1");
		rubrique9.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "4");
		orderBy1.ajouterElement(rubrique9);
		requete1.ajouterClause(orderBy1);
		// The SQL text has no LIMIT, yet the tree still appends a Limit clause, last and after
		// ORDER BY, with every field set to 0.
		WDDescRequeteWDR.Limit limit1 = new WDDescRequeteWDR.Limit();
		limit1.setType(0);
		limit1.setNbEnregs(0);
		limit1.setOffset(0);
		requete1.ajouterClause(limit1);
		return requete1;
	}
}
