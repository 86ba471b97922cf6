/*
 * Describes a single-file query on OrdonOphta that returns five columns for one patient's rows
 * (IDBDPatient = P_IDPAT) where Famille is 1 and IDType is 0, sorted by date descending. The
 * WDDescRequeteWDR overrides give the query both as SQL text in getCodeSQLOriginal and as a clause
 * tree built by initArbre. They also supply the raw resource id and a one-entry file list. Columns
 * and conditions have to be changed in both forms together. Nothing is stored between calls, and
 * each initArbre call returns a freshly built tree.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_Lun extends WDDescRequeteWDR
{
	@Override
	public String getNomFichierWDR()
	{
		return "req_lun";
	}

	@Override
	public int getIdWDR()
	{
		// Returns the Android raw resource id R.raw.req_lun, named like getNomFichierWDR.
		return com.fendenex.gesticabcardio.R.raw.req_lun;
	}

	@Override
	public String getNomLogique()
	{
		return "req_Lun";
	}

	@Override
	public String getAliasFichier(int p_nIndice)
	{
		// Only index 0 resolves, because OrdonOphta is the sole file in FROM; every other index
		// returns null.
		switch(p_nIndice)
		{
			case 0:
				return "OrdonOphta";
		}
		return null;
	}

	@Override
	public String getNomFichier(int p_nIndice)
	{
		switch(p_nIndice)
		{
			case 0:
				return "OrdonOphta";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// Famille and IDType are compared with the constants 1 and 0 written into the text itself.
		// Only the patient id is a parameter, marked {P_IDPAT#0}.
		return " SELECT  OrdonOphta.IDOrdonnance AS IDOrdonnance,	 OrdonOphta.date AS date,	 OrdonOphta.IDBDPatient AS IDBDPatient,	 OrdonOphta.IDType AS IDType,	 OrdonOphta.Famille AS Famille  FROM  OrdonOphta  WHERE   OrdonOphta.Famille = 1 AND	OrdonOphta.IDType = 0 AND	OrdonOphta.IDBDPatient = {P_IDPAT#0}  ORDER BY  date DESC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select select1 = new WDDescRequeteWDR.Select();
		select1.setType(1);
		WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
		rubrique1.setNom("IDOrdonnance");
		rubrique1.setAlias("IDOrdonnance");
		rubrique1.setNomFichier("OrdonOphta");
		rubrique1.setAliasFichier("OrdonOphta");
		select1.ajouterElement(rubrique1);
		WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		// The tree spells this column DATE in capitals, while the SQL text writes date. The
		// capital form recurs in the ORDER BY node, so a rename must touch every occurrence.
		rubrique2.setNom("DATE");
		rubrique2.setAlias("DATE");
		rubrique2.setNomFichier("OrdonOphta");
		rubrique2.setAliasFichier("OrdonOphta");
		select1.ajouterElement(rubrique2);
		WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("IDBDPatient");
		rubrique3.setAlias("IDBDPatient");
		rubrique3.setNomFichier("OrdonOphta");
		rubrique3.setAliasFichier("OrdonOphta");
		select1.ajouterElement(rubrique3);
		WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("IDType");
		rubrique4.setAlias("IDType");
		rubrique4.setNomFichier("OrdonOphta");
		rubrique4.setAliasFichier("OrdonOphta");
		select1.ajouterElement(rubrique4);
		WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
		rubrique5.setNom("Famille");
		rubrique5.setAlias("Famille");
		rubrique5.setNomFichier("OrdonOphta");
		rubrique5.setAliasFichier("OrdonOphta");
		select1.ajouterElement(rubrique5);
		WDDescRequeteWDR.From from1 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier1 = new WDDescRequeteWDR.Fichier();
		fichier1.setNom("OrdonOphta");
		fichier1.setAlias("OrdonOphta");
		from1.ajouterElement(fichier1);
		WDDescRequeteWDR.Requete requete1 = new WDDescRequeteWDR.Requete(1);
		requete1.ajouterClause(select1);
		requete1.ajouterClause(from1);
		// The three conditions form a left-nested tree. Expression1 ANDs expression2, itself the
		// AND of Famille = 1 and IDType = 0, with expression5, the patient filter. This mirrors
		// how A AND B AND C groups from the left in the SQL text.
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "OrdonOphta.Famille = 1\r\n\tAND\tOrdonOphta.IDType = 0\r\n\tAND\tOrdonOphta.IDBDPatient = {P_IDPAT}");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(24, "AND", "OrdonOphta.Famille = 1\r\n\tAND\tOrdonOphta.IDType = 0");
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(9, "=", "OrdonOphta.Famille = 1");
		WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("OrdonOphta.Famille");
		rubrique6.setAlias("Famille");
		rubrique6.setNomFichier("OrdonOphta");
		rubrique6.setAliasFichier("OrdonOphta");
		expression3.ajouterElement(rubrique6);
		// The constants are Literal nodes that hold their value as a string ("1" here, "0" below)
		// with the same type code, unlike the patient value, which is a Parametre.
		WDDescRequeteWDR.Literal literal1 = new WDDescRequeteWDR.Literal();
		literal1.setValeur("1");
		literal1.setTypeWL(8);
		expression3.ajouterElement(literal1);
		expression2.ajouterElement(expression3);
		WDDescRequeteWDR.Expression expression4 = new WDDescRequeteWDR.Expression(9, "=", "OrdonOphta.IDType = 0");
		WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
		rubrique7.setNom("OrdonOphta.IDType");
		rubrique7.setAlias("IDType");
		rubrique7.setNomFichier("OrdonOphta");
		rubrique7.setAliasFichier("OrdonOphta");
		expression4.ajouterElement(rubrique7);
		WDDescRequeteWDR.Literal literal2 = new WDDescRequeteWDR.Literal();
		literal2.setValeur("0");
		literal2.setTypeWL(8);
		expression4.ajouterElement(literal2);
		expression2.ajouterElement(expression4);
		expression1.ajouterElement(expression2);
		WDDescRequeteWDR.Expression expression5 = new WDDescRequeteWDR.Expression(9, "=", "OrdonOphta.IDBDPatient = {P_IDPAT}");
		WDDescRequeteWDR.Rubrique rubrique8 = new WDDescRequeteWDR.Rubrique();
		rubrique8.setNom("OrdonOphta.IDBDPatient");
		rubrique8.setAlias("IDBDPatient");
		rubrique8.setNomFichier("OrdonOphta");
		rubrique8.setAliasFichier("OrdonOphta");
		expression5.ajouterElement(rubrique8);
		// P_IDPAT is the only Parametre in this tree, so it is the one condition value this class
		// leaves open.
		WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
		parametre1.setNom("P_IDPAT");
		expression5.ajouterElement(parametre1);
		expression1.ajouterElement(expression5);
		WDDescRequeteWDR.Where where1 = new WDDescRequeteWDR.Where();
		where1.ajouterElement(expression1);
		requete1.ajouterClause(where1);
		WDDescRequeteWDR.OrderBy orderBy1 = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique();
		rubrique9.setNom("DATE");
		rubrique9.setAlias("DATE");
		rubrique9.setNomFichier("OrdonOphta");
		rubrique9.setAliasFichier("OrdonOphta");
		// INDEX_RUB "1" equals DATE's zero-based position in the SELECT list (IDOrdonnance 0, DATE
		// 1). It would have to change if columns were inserted before DATE.
		rubrique9.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "1");
		rubrique9.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "1");
		orderBy1.ajouterElement(rubrique9);
		requete1.ajouterClause(orderBy1);
		// The Limit clause is appended last, after ORDER BY, with all fields 0, even though the
		// SQL text has no LIMIT.
		WDDescRequeteWDR.Limit limit1 = new WDDescRequeteWDR.Limit();
		limit1.setType(0);
		limit1.setNbEnregs(0);
		limit1.setOffset(0);
		requete1.ajouterClause(limit1);
		return requete1;
	}
}
