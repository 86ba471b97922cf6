/*
 * Describes a query on LstAnalBilExams that returns four columns for rows matching both a patient
 * id and a Type, each taken from a parameter (P_IDPAT and P_TYPE), sorted by date descending. The
 * WDDescRequeteWDR overrides give the query as SQL text and as a clause tree from initArbre. They
 * also supply the raw resource id and a one-entry file list. Both forms must stay in step whenever
 * the query changes. No state is kept, so initArbre builds a new tree on every call.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_analBil extends WDDescRequeteWDR
{
	@Override
	public String getNomFichierWDR()
	{
		return "req_analbil";
	}

	@Override
	public int getIdWDR()
	{
		// Returns the Android raw resource id R.raw.req_analbil, named like getNomFichierWDR.
		return com.fendenex.gesticabcardio.R.raw.req_analbil;
	}

	@Override
	public String getNomLogique()
	{
		return "req_analBil";
	}

	@Override
	public String getAliasFichier(int p_nIndice)
	{
		switch(p_nIndice)
		{
			case 0:
				// LstAnalBilExams is the sole FROM file, so only index 0 resolves and every other
				// index yields null.
				return "LstAnalBilExams";
		}
		return null;
	}

	@Override
	public String getNomFichier(int p_nIndice)
	{
		switch(p_nIndice)
		{
			case 0:
				return "LstAnalBilExams";
		}
		return null;
	}

	@Override
	public String getCodeSQLOriginal()
	{
		// The parameters carry position suffixes in the order they occur in the WHERE clause: #0
		// for P_IDPAT and #1 for P_TYPE.
		return " SELECT  LstAnalBilExams.IDLstAnalBilExams AS IDLstAnalBilExams,	 LstAnalBilExams.Type AS Type,	 LstAnalBilExams.date AS date,	 LstAnalBilExams.IDBDPatient AS IDBDPatient  FROM  LstAnalBilExams  WHERE   LstAnalBilExams.IDBDPatient = {P_IDPAT#0} AND	LstAnalBilExams.Type = {P_TYPE#1}  ORDER BY  date DESC";
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre() throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Select select1 = new WDDescRequeteWDR.Select();
		select1.setType(1);
		WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique();
		rubrique1.setNom("IDLstAnalBilExams");
		rubrique1.setAlias("IDLstAnalBilExams");
		rubrique1.setNomFichier("LstAnalBilExams");
		rubrique1.setAliasFichier("LstAnalBilExams");
		select1.ajouterElement(rubrique1);
		WDDescRequeteWDR.Rubrique rubrique2 = new WDDescRequeteWDR.Rubrique();
		// TYPE and DATE are capitalised in the tree but written Type and date in the SQL text. The
		// capital forms recur in the WHERE and ORDER BY nodes, so a rename must touch each one.
		rubrique2.setNom("TYPE");
		rubrique2.setAlias("TYPE");
		rubrique2.setNomFichier("LstAnalBilExams");
		rubrique2.setAliasFichier("LstAnalBilExams");
		select1.ajouterElement(rubrique2);
		WDDescRequeteWDR.Rubrique rubrique3 = new WDDescRequeteWDR.Rubrique();
		rubrique3.setNom("DATE");
		rubrique3.setAlias("DATE");
		rubrique3.setNomFichier("LstAnalBilExams");
		rubrique3.setAliasFichier("LstAnalBilExams");
		select1.ajouterElement(rubrique3);
		WDDescRequeteWDR.Rubrique rubrique4 = new WDDescRequeteWDR.Rubrique();
		rubrique4.setNom("IDBDPatient");
		rubrique4.setAlias("IDBDPatient");
		rubrique4.setNomFichier("LstAnalBilExams");
		rubrique4.setAliasFichier("LstAnalBilExams");
		select1.ajouterElement(rubrique4);
		WDDescRequeteWDR.From from1 = new WDDescRequeteWDR.From();
		WDDescRequeteWDR.Fichier fichier1 = new WDDescRequeteWDR.Fichier();
		fichier1.setNom("LstAnalBilExams");
		fichier1.setAlias("LstAnalBilExams");
		from1.ajouterElement(fichier1);
		WDDescRequeteWDR.Requete requete1 = new WDDescRequeteWDR.Requete(1);
		requete1.ajouterClause(select1);
		requete1.ajouterClause(from1);
		// Both children of this AND compare a column with a Parametre, so neither condition value
		// is fixed here. Expression2 (patient) is added before expression3 (type), matching the
		// order in the text.
		WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(24, "AND", "LstAnalBilExams.IDBDPatient = {P_IDPAT}\r\n\tAND	LstAnalBilExams.Type = {P_TYPE}");
		WDDescRequeteWDR.Expression expression2 = new WDDescRequeteWDR.Expression(9, "=", "LstAnalBilExams.IDBDPatient = {P_IDPAT}");
		WDDescRequeteWDR.Rubrique rubrique5 = new WDDescRequeteWDR.Rubrique();
		rubrique5.setNom("LstAnalBilExams.IDBDPatient");
		rubrique5.setAlias("IDBDPatient");
		rubrique5.setNomFichier("LstAnalBilExams");
		rubrique5.setAliasFichier("LstAnalBilExams");
		expression2.ajouterElement(rubrique5);
		WDDescRequeteWDR.Parametre parametre1 = new WDDescRequeteWDR.Parametre();
		parametre1.setNom("P_IDPAT");
		expression2.ajouterElement(parametre1);
		expression1.ajouterElement(expression2);
		WDDescRequeteWDR.Expression expression3 = new WDDescRequeteWDR.Expression(9, "=", "LstAnalBilExams.Type = {P_TYPE}");
		WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique();
		rubrique6.setNom("LstAnalBilExams.TYPE");
		rubrique6.setAlias("TYPE");
		rubrique6.setNomFichier("LstAnalBilExams");
		rubrique6.setAliasFichier("LstAnalBilExams");
		expression3.ajouterElement(rubrique6);
		WDDescRequeteWDR.Parametre parametre2 = new WDDescRequeteWDR.Parametre();
		parametre2.setNom("P_TYPE");
		expression3.ajouterElement(parametre2);
		expression1.ajouterElement(expression3);
		WDDescRequeteWDR.Where where1 = new WDDescRequeteWDR.Where();
		where1.ajouterElement(expression1);
		requete1.ajouterClause(where1);
		WDDescRequeteWDR.OrderBy orderBy1 = new WDDescRequeteWDR.OrderBy();
		WDDescRequeteWDR.Rubrique rubrique7 = new WDDescRequeteWDR.Rubrique();
		rubrique7.setNom("DATE");
		rubrique7.setAlias("DATE");
		rubrique7.setNomFichier("LstAnalBilExams");
		rubrique7.setAliasFichier("LstAnalBilExams");
		rubrique7.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.TRI, "1");
		// INDEX_RUB "2" equals DATE's zero-based position in the SELECT list (IDLstAnalBilExams 0,
		// TYPE 1, DATE 2). Adding or reordering columns before DATE would require changing this
		// value.
		rubrique7.ajouterOption(fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete.INDEX_RUB, "2");
		orderBy1.ajouterElement(rubrique7);
		requete1.ajouterClause(orderBy1);
		// As in the SQL-free LIMIT of the text, the tree still appends a Limit clause last, with
		// type, record count and offset all 0.
		WDDescRequeteWDR.Limit limit1 = new WDDescRequeteWDR.Limit();
		limit1.setType(0);
		limit1.setNbEnregs(0);
		limit1.setOffset(0);
		requete1.ajouterClause(limit1);
		return requete1;
	}
}
