/*
 * Describes a patient lookup query to the framework's query runtime as a clause tree rather than
 * as parsed text. initArbre builds the clauses on one Requete in SQL order: Select, From, Where,
 * Order By and Limit. The Select takes four BDPatient columns, the Where is a contains-style LIKE
 * on prenomNom2 fed by the parameter P_PrenomNom, and the Order By sorts ascending on that same
 * column. The other methods return fixed values: the raw resource id, the file and logical names,
 * the table name and alias for slot 0, and SQL text that mirrors the tree.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_listePatients extends WDDescRequeteWDR
{
	public int getIdWDR()
	{
		// Android raw resource id of the stored query definition. getNomFichierWDR returns the
		// same name in lower case, while getNomLogique keeps the mixed-case logical name.
		return (com.fendenex.gesticabcardio.R.raw.req_listepatients);
	}

	public String getNomFichierWDR()
	{
		return ("req_listepatients");
	}

	public String getNomLogique()
	{
		return ("req_listePatients");
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete ReqPrincipale=new Requete(1);

		// Ajouter les clauses de la requête : 
		// Select
		Select ClauseSelect=new Select();
		ClauseSelect.setType(1);
		ReqPrincipale.ajouterClause(ClauseSelect);
		// Element du Select n°1 -> BDPatient.IDBDPatient AS IDBDPatient
		Rubrique RubriqueSelect1=new Rubrique();
		RubriqueSelect1.setNom("IDBDPatient");
		RubriqueSelect1.setAlias("IDBDPatient");
		RubriqueSelect1.setNomFichier("BDPatient");
		RubriqueSelect1.setAliasFichier("BDPatient");
		ClauseSelect.ajouterElement(RubriqueSelect1);
		// Element du Select n°2 -> BDPatient.prenomNom2 AS prenomNom2
		Rubrique RubriqueSelect2=new Rubrique();
		RubriqueSelect2.setNom("prenomNom2");
		RubriqueSelect2.setAlias("prenomNom2");
		RubriqueSelect2.setNomFichier("BDPatient");
		RubriqueSelect2.setAliasFichier("BDPatient");
		ClauseSelect.ajouterElement(RubriqueSelect2);
		// Element du Select n°3 -> BDPatient.datedenaissance AS datedenaissance
		Rubrique RubriqueSelect3=new Rubrique();
		RubriqueSelect3.setNom("datedenaissance");
		RubriqueSelect3.setAlias("datedenaissance");
		RubriqueSelect3.setNomFichier("BDPatient");
		RubriqueSelect3.setAliasFichier("BDPatient");
		ClauseSelect.ajouterElement(RubriqueSelect3);
		// Element du Select n°4 -> BDPatient.Photo AS Photo
		Rubrique RubriqueSelect4=new Rubrique();
		RubriqueSelect4.setNom("Photo");
		RubriqueSelect4.setAlias("Photo");
		RubriqueSelect4.setNomFichier("BDPatient");
		RubriqueSelect4.setAliasFichier("BDPatient");
		ClauseSelect.ajouterElement(RubriqueSelect4);
		// From
		From ClauseFrom=new From();
		ReqPrincipale.ajouterClause(ClauseFrom);
		// Element du From n°1 -> BDPatient
		Fichier Fichier1=new Fichier();
		Fichier1.setNom("BDPatient");
		Fichier1.setAlias("BDPatient");
		ClauseFrom.ajouterElement(Fichier1);
		// Where
		Where ClauseWhere=new Where();
		ReqPrincipale.ajouterClause(ClauseWhere);
		// Expression n° 1 > Where
		Expression Expression1=new Expression(32,"LIKE","BDPatient.prenomNom2 LIKE %{P_PrenomNom}%");
		Expression1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
		Expression1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"0");
		Expression1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"1");
		Expression1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
		Expression1.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
		// The escape-character option takes its value as a numeric string, like the other options.
		Expression1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
		// Opérande
		Rubrique Rubrique1=new Rubrique();
		// Unlike the Select elements, the Where operand carries the table-qualified name, with the
		// bare column as alias.
		Rubrique1.setNom("BDPatient.prenomNom2");
		Rubrique1.setAlias("prenomNom2");
		Rubrique1.setNomFichier("BDPatient");
		Rubrique1.setAliasFichier("BDPatient");
		Expression1.ajouterElement(Rubrique1);
		// Paramètre WX
		Parametre ParamWX1=new Parametre();
		ParamWX1.setNom("P_PrenomNom");
		Expression1.ajouterElement(ParamWX1);
		ClauseWhere.ajouterElement(Expression1);
		// Order By
		OrderBy ClauseOrderBy=new OrderBy();
		ReqPrincipale.ajouterClause(ClauseOrderBy);
		// Element du ORDER BY n°1 -> prenomNom2 ASC
		Rubrique RubriqueOrderBy1=new Rubrique();
		RubriqueOrderBy1.setNom("prenomNom2");
		RubriqueOrderBy1.setAlias("prenomNom2");
		RubriqueOrderBy1.setNomFichier("BDPatient");
		RubriqueOrderBy1.setAliasFichier("BDPatient");
		// TRI 0 pairs with ASC in getCodeSQLOriginal, while the descending sort in req_ordonnance
		// uses 1.
		RubriqueOrderBy1.ajouterOption(EWDOptionRequete.TRI,"0");
		// INDEX_RUB equals the zero-based position of the sort column in the Select list:
		// prenomNom2 is the second element, hence 1. Reordering the Select elements shifts that
		// position.
		RubriqueOrderBy1.ajouterOption(EWDOptionRequete.INDEX_RUB,"1");
		ClauseOrderBy.ajouterElement(RubriqueOrderBy1);
		
		Limit ClauseLimit=new Limit();
		ReqPrincipale.ajouterClause(ClauseLimit);
		// The Limit clause is appended with zero count and zero offset, and the SQL text carries
		// no LIMIT.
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
		// Only slot 0 is mapped; any other espSQL value falls through the switch and returns null.
		String sReturnAliasFichier=null;
		switch(espSQL)
		{
			case 0 :
				sReturnAliasFichier="BDPatient";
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
				sReturnNomFichier="BDPatient";
				break;
		}
		return(sReturnNomFichier);
	}

	public String getCodeSQLOriginal()
	{
		// The #0 suffix numbers the parameter as the first one in the query, while the tree's
		// Parametre holds the bare name P_PrenomNom.
		return(
					" SELECT "+ 
					" BDPatient.IDBDPatient AS IDBDPatient,\t"+ 
					" BDPatient.prenomNom2 AS prenomNom2,\t"+ 
					" BDPatient.datedenaissance AS datedenaissance,\t"+ 
					" BDPatient.Photo AS Photo "+ 
					" FROM "+ 
					" BDPatient "+ 
					" WHERE "+ 
					"  BDPatient.prenomNom2 LIKE %{P_PrenomNom#0}% "+ 
					" ORDER BY "+ 
					" prenomNom2 ASC");
	}
}
