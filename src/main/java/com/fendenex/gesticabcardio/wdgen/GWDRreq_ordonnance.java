/*
 * Describes a query listing the Ordonnance rows of one patient as a clause tree for the
 * framework's query runtime. initArbre appends Select, From, Where, Order By and Limit to one
 * Requete in SQL order. The Select takes four Ordonnance columns, the Where tests IDBDPatient for
 * equality with the parameter P_IDPAT, and the Order By sorts descending on the date column so
 * later dates come first. The remaining methods return fixed names and the matching SQL text, and
 * the table lookups answer only for slot 0.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_ordonnance extends WDDescRequeteWDR
{
	public int getIdWDR()
	{
		return (com.fendenex.gesticabcardio.R.raw.req_ordonnance);
	}

	public String getNomFichierWDR()
	{
		return ("req_ordonnance");
	}

	public String getNomLogique()
	{
		return ("req_ordonnance");
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete ReqPrincipale=new Requete(1);

		// Ajouter les clauses de la requête : 
		// Select
		Select ClauseSelect=new Select();
		ClauseSelect.setType(1);
		ReqPrincipale.ajouterClause(ClauseSelect);
		// Element du Select n°1 -> Ordonnance.IDOrdonnance AS IDOrdonnance
		Rubrique RubriqueSelect1=new Rubrique();
		RubriqueSelect1.setNom("IDOrdonnance");
		RubriqueSelect1.setAlias("IDOrdonnance");
		RubriqueSelect1.setNomFichier("Ordonnance");
		RubriqueSelect1.setAliasFichier("Ordonnance");
		ClauseSelect.ajouterElement(RubriqueSelect1);
		// Element du Select n°2 -> Ordonnance.date AS date
		Rubrique RubriqueSelect2=new Rubrique();
		// The tree names this column DATE in upper case, both here and in the Order By element,
		// while the SQL text writes date. The two tree entries use the same spelling.
		RubriqueSelect2.setNom("DATE");
		RubriqueSelect2.setAlias("DATE");
		RubriqueSelect2.setNomFichier("Ordonnance");
		RubriqueSelect2.setAliasFichier("Ordonnance");
		ClauseSelect.ajouterElement(RubriqueSelect2);
		// Element du Select n°3 -> Ordonnance.IDBDPatient AS IDBDPatient
		Rubrique RubriqueSelect3=new Rubrique();
		RubriqueSelect3.setNom("IDBDPatient");
		RubriqueSelect3.setAlias("IDBDPatient");
		RubriqueSelect3.setNomFichier("Ordonnance");
		RubriqueSelect3.setAliasFichier("Ordonnance");
		ClauseSelect.ajouterElement(RubriqueSelect3);
		// Element du Select n°4 -> Ordonnance.IDType AS IDType
		Rubrique RubriqueSelect4=new Rubrique();
		RubriqueSelect4.setNom("IDType");
		RubriqueSelect4.setAlias("IDType");
		RubriqueSelect4.setNomFichier("Ordonnance");
		RubriqueSelect4.setAliasFichier("Ordonnance");
		ClauseSelect.ajouterElement(RubriqueSelect4);
		// From
		From ClauseFrom=new From();
		ReqPrincipale.ajouterClause(ClauseFrom);
		// Element du From n°1 -> Ordonnance
		Fichier Fichier1=new Fichier();
		Fichier1.setNom("Ordonnance");
		Fichier1.setAlias("Ordonnance");
		ClauseFrom.ajouterElement(Fichier1);
		// Where
		Where ClauseWhere=new Where();
		ReqPrincipale.ajouterClause(ClauseWhere);
		// Expression n° 1 > Where
		Expression Expression1=new Expression(9,"=","Ordonnance.IDBDPatient = {P_IDPAT}");
		// Opérande
		Rubrique Rubrique1=new Rubrique();
		Rubrique1.setNom("Ordonnance.IDBDPatient");
		Rubrique1.setAlias("IDBDPatient");
		Rubrique1.setNomFichier("Ordonnance");
		Rubrique1.setAliasFichier("Ordonnance");
		Expression1.ajouterElement(Rubrique1);
		// Paramètre WX
		Parametre ParamWX1=new Parametre();
		ParamWX1.setNom("P_IDPAT");
		Expression1.ajouterElement(ParamWX1);
		ClauseWhere.ajouterElement(Expression1);
		// Order By
		OrderBy ClauseOrderBy=new OrderBy();
		ReqPrincipale.ajouterClause(ClauseOrderBy);
		// Element du ORDER BY n°1 -> date DESC
		Rubrique RubriqueOrderBy1=new Rubrique();
		RubriqueOrderBy1.setNom("DATE");
		RubriqueOrderBy1.setAlias("DATE");
		RubriqueOrderBy1.setNomFichier("Ordonnance");
		RubriqueOrderBy1.setAliasFichier("Ordonnance");
		// TRI 1 pairs with DESC in the SQL text, so later dates come first; the ascending sorts in
		// the sibling queries use 0.
		RubriqueOrderBy1.ajouterOption(EWDOptionRequete.TRI,"1");
		// INDEX_RUB 1 is the zero-based position of DATE in the Select list, where it is the
		// second element.
		RubriqueOrderBy1.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		ClauseOrderBy.ajouterElement(RubriqueOrderBy1);
		
		Limit ClauseLimit=new Limit();
		ReqPrincipale.ajouterClause(ClauseLimit);
		// Zero count and zero offset are set, with no LIMIT in the SQL text.
		ClauseLimit.setType(0);
		// Nombre d'enregistrements demandés
		ClauseLimit.setNbEnregs(0);
		// Offset
		ClauseLimit.setOffset(0);
		
		// Retour de la requête
		return(ReqPrincipale);
    }

	public String getAliasFichier(int espSQL) 
	{
		String sReturnAliasFichier=null;
		// Any espSQL other than 0 returns null.
		switch(espSQL)
		{
			case 0 :
				sReturnAliasFichier="Ordonnance";
				break;
		}
		return(sReturnAliasFichier);
	}

	public String getNomFichier(int espSQL) 
	{
		String sReturnNomFichier=null;
		switch(espSQL)
		{
			case 0 :
				sReturnNomFichier="Ordonnance";
				break;
		}
		return(sReturnNomFichier);
	}

	public String getCodeSQLOriginal()
	{
		// Line breaks and tabs in this text are SQL whitespace only. {P_IDPAT#0} marks P_IDPAT as
		// parameter number 0.
		return(
					"SELECT \r\n"+ 
					"\tOrdonnance.IDOrdonnance AS IDOrdonnance,\t\r\n"+ 
					"\tOrdonnance.date AS date,\t\r\n"+ 
					"\tOrdonnance.IDBDPatient AS IDBDPatient,\t\r\n"+ 
					"\tOrdonnance.IDType AS IDType\r\n"+ 
					"FROM \r\n"+ 
					"\tOrdonnance\r\n"+ 
					"WHERE \r\n"+ 
					"\tOrdonnance.IDBDPatient = {P_IDPAT#0}\r\n"+ 
					"ORDER BY \r\n"+ 
					"\tdate DESC");
	}
}
