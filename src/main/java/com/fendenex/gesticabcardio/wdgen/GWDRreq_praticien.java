/*
 * Describes a query that lists the NomPraticien column of the Praticien rows, sorted ascending, as
 * a clause tree for the framework's query runtime. It has no Where clause and no parameters, so
 * initArbre appends only Select, From, Order By and Limit. The other methods return fixed names
 * and the matching SQL text.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_praticien extends WDDescRequeteWDR
{
	public int getIdWDR()
	{
		return (com.fendenex.gesticabcardio.R.raw.req_praticien);
	}

	public String getNomFichierWDR()
	{
		return ("req_praticien");
	}

	public String getNomLogique()
	{
		return ("req_praticien");
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete ReqPrincipale=new Requete(1);

		// Ajouter les clauses de la requête : 
		// Select
		Select ClauseSelect=new Select();
		ClauseSelect.setType(1);
		ReqPrincipale.ajouterClause(ClauseSelect);
		// Element du Select n°1 -> Praticien.NomPraticien AS NomPraticien
		Rubrique RubriqueSelect1=new Rubrique();
		RubriqueSelect1.setNom("NomPraticien");
		RubriqueSelect1.setAlias("NomPraticien");
		RubriqueSelect1.setNomFichier("Praticien");
		RubriqueSelect1.setAliasFichier("Praticien");
		ClauseSelect.ajouterElement(RubriqueSelect1);
		// From
		From ClauseFrom=new From();
		ReqPrincipale.ajouterClause(ClauseFrom);
		// Element du From n°1 -> Praticien
		Fichier Fichier1=new Fichier();
		Fichier1.setNom("Praticien");
		Fichier1.setAlias("Praticien");
		ClauseFrom.ajouterElement(Fichier1);
		// Order By
		OrderBy ClauseOrderBy=new OrderBy();
		ReqPrincipale.ajouterClause(ClauseOrderBy);
		// Element du ORDER BY n°1 -> NomPraticien ASC
		Rubrique RubriqueOrderBy1=new Rubrique();
		RubriqueOrderBy1.setNom("NomPraticien");
		RubriqueOrderBy1.setAlias("NomPraticien");
		RubriqueOrderBy1.setNomFichier("Praticien");
		RubriqueOrderBy1.setAliasFichier("Praticien");
		RubriqueOrderBy1.ajouterOption(EWDOptionRequete.TRI,"0");
		// INDEX_RUB is 0 because NomPraticien is the first and only Select element, and TRI 0
		// matches ASC.
		RubriqueOrderBy1.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
		ClauseOrderBy.ajouterElement(RubriqueOrderBy1);
		
		Limit ClauseLimit=new Limit();
		ReqPrincipale.ajouterClause(ClauseLimit);
		// Limit is added with zero settings although the SQL text has no LIMIT.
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
		// Returns Praticien for slot 0 and null for any other value.
		switch(espSQL)
		{
			case 0 :
				sReturnAliasFichier="Praticien";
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
				sReturnNomFichier="Praticien";
				break;
		}
		return(sReturnNomFichier);
	}

	public String getCodeSQLOriginal()
	{
		// The text has no {…} markers, matching the absence of Parametre nodes in the tree.
		return(
					" SELECT "+ 
					" Praticien.NomPraticien AS NomPraticien "+ 
					" FROM "+ 
					" Praticien "+ 
					" ORDER BY "+ 
					" NomPraticien ASC");
	}
}
