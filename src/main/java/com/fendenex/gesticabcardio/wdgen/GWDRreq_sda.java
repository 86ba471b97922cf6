/*
 * Describes an AgendaEvénement query, filtered on one praticien value and one dateSimple value, as
 * a clause tree for the framework's query runtime. initArbre appends Select, From, Where, Order By
 * and Limit to one Requete. The Select takes nine columns. The Where is one AND node whose two
 * children compare praticien with P_Prat and dateSimple with P_Date. The Order By is a two-key
 * ascending sort on DateDébut, then heureArrivée. heureArrivée is exposed under the alias
 * hrarivée, and both the sort element and the SQL text refer to it by that alias.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_sda extends WDDescRequeteWDR
{
	public int getIdWDR()
	{
		return (com.fendenex.gesticabcardio.R.raw.req_sda);
	}

	public String getNomFichierWDR()
	{
		return ("req_sda");
	}

	public String getNomLogique()
	{
		return ("req_sda");
	}

	public Requete initArbre() throws WDInvalidSQLException
	{
		Requete ReqPrincipale=new Requete(1);

		// Ajouter les clauses de la requête : 
		// Select
		Select ClauseSelect=new Select();
		ClauseSelect.setType(1);
		ReqPrincipale.ajouterClause(ClauseSelect);
		// Element du Select n°1 -> AgendaEvénement.praticien AS praticien
		Rubrique RubriqueSelect1=new Rubrique();
		RubriqueSelect1.setNom("praticien");
		RubriqueSelect1.setAlias("praticien");
		// Every element names AgendaEvénement with its accented letter, and the same spelling
		// appears in the From, the Where operands, the lookups and the SQL text. Keep it identical
		// across all of them.
		RubriqueSelect1.setNomFichier("AgendaEvénement");
		RubriqueSelect1.setAliasFichier("AgendaEvénement");
		ClauseSelect.ajouterElement(RubriqueSelect1);
		// Element du Select n°2 -> AgendaEvénement.Titre AS Titre
		Rubrique RubriqueSelect2=new Rubrique();
		RubriqueSelect2.setNom("Titre");
		RubriqueSelect2.setAlias("Titre");
		RubriqueSelect2.setNomFichier("AgendaEvénement");
		RubriqueSelect2.setAliasFichier("AgendaEvénement");
		ClauseSelect.ajouterElement(RubriqueSelect2);
		// Element du Select n°3 -> AgendaEvénement.IDBDPatient AS IDBDPatient
		Rubrique RubriqueSelect3=new Rubrique();
		RubriqueSelect3.setNom("IDBDPatient");
		RubriqueSelect3.setAlias("IDBDPatient");
		RubriqueSelect3.setNomFichier("AgendaEvénement");
		RubriqueSelect3.setAliasFichier("AgendaEvénement");
		ClauseSelect.ajouterElement(RubriqueSelect3);
		// Element du Select n°4 -> AgendaEvénement.Statut AS Statut
		Rubrique RubriqueSelect4=new Rubrique();
		RubriqueSelect4.setNom("Statut");
		RubriqueSelect4.setAlias("Statut");
		RubriqueSelect4.setNomFichier("AgendaEvénement");
		RubriqueSelect4.setAliasFichier("AgendaEvénement");
		ClauseSelect.ajouterElement(RubriqueSelect4);
		// Element du Select n°5 -> AgendaEvénement.dateSimple AS dateSimple
		Rubrique RubriqueSelect5=new Rubrique();
		RubriqueSelect5.setNom("dateSimple");
		RubriqueSelect5.setAlias("dateSimple");
		RubriqueSelect5.setNomFichier("AgendaEvénement");
		RubriqueSelect5.setAliasFichier("AgendaEvénement");
		ClauseSelect.ajouterElement(RubriqueSelect5);
		// Element du Select n°6 -> AgendaEvénement.heureArrivée AS hrarivée
		Rubrique RubriqueSelect6=new Rubrique();
		RubriqueSelect6.setNom("heureArrivée");
		// The alias differs from the column name. The Order By element below repeats both
		// spellings and getCodeSQLOriginal sorts by hrarivée, so keep all three places in step.
		RubriqueSelect6.setAlias("hrarivée");
		RubriqueSelect6.setNomFichier("AgendaEvénement");
		RubriqueSelect6.setAliasFichier("AgendaEvénement");
		ClauseSelect.ajouterElement(RubriqueSelect6);
		// Element du Select n°7 -> AgendaEvénement.Salle AS Salle
		Rubrique RubriqueSelect7=new Rubrique();
		RubriqueSelect7.setNom("Salle");
		RubriqueSelect7.setAlias("Salle");
		RubriqueSelect7.setNomFichier("AgendaEvénement");
		RubriqueSelect7.setAliasFichier("AgendaEvénement");
		ClauseSelect.ajouterElement(RubriqueSelect7);
		// Element du Select n°8 -> AgendaEvénement.DateDébut AS DateDébut
		Rubrique RubriqueSelect8=new Rubrique();
		RubriqueSelect8.setNom("DateDébut");
		RubriqueSelect8.setAlias("DateDébut");
		RubriqueSelect8.setNomFichier("AgendaEvénement");
		RubriqueSelect8.setAliasFichier("AgendaEvénement");
		ClauseSelect.ajouterElement(RubriqueSelect8);
		// Element du Select n°9 -> AgendaEvénement.lstIDActes AS lstIDActes
		Rubrique RubriqueSelect9=new Rubrique();
		RubriqueSelect9.setNom("lstIDActes");
		RubriqueSelect9.setAlias("lstIDActes");
		RubriqueSelect9.setNomFichier("AgendaEvénement");
		RubriqueSelect9.setAliasFichier("AgendaEvénement");
		ClauseSelect.ajouterElement(RubriqueSelect9);
		// From
		From ClauseFrom=new From();
		ReqPrincipale.ajouterClause(ClauseFrom);
		// Element du From n°1 -> AgendaEvénement
		Fichier Fichier1=new Fichier();
		Fichier1.setNom("AgendaEvénement");
		Fichier1.setAlias("AgendaEvénement");
		ClauseFrom.ajouterElement(Fichier1);
		// Where
		Where ClauseWhere=new Where();
		ReqPrincipale.ajouterClause(ClauseWhere);
		// Expression n° 1 > Where
		Expression Expression1=new Expression(24,"AND","AgendaEvénement.praticien = {P_Prat}\r\n\tAND\tAgendaEvénement.dateSimple = {P_Date}");
		// Expression n° 2
		Expression Expression2=new Expression(9,"=","AgendaEvénement.praticien = {P_Prat}");
		// Opérande
		Rubrique Rubrique2=new Rubrique();
		Rubrique2.setNom("AgendaEvénement.praticien");
		Rubrique2.setAlias("praticien");
		Rubrique2.setNomFichier("AgendaEvénement");
		Rubrique2.setAliasFichier("AgendaEvénement");
		Expression2.ajouterElement(Rubrique2);
		// Paramètre WX
		Parametre ParamWX2=new Parametre();
		ParamWX2.setNom("P_Prat");
		Expression2.ajouterElement(ParamWX2);
		Expression1.ajouterElement(Expression2);
		// Expression n° 3
		Expression Expression3=new Expression(9,"=","AgendaEvénement.dateSimple = {P_Date}");
		// Opérande
		Rubrique Rubrique3=new Rubrique();
		Rubrique3.setNom("AgendaEvénement.dateSimple");
		Rubrique3.setAlias("dateSimple");
		Rubrique3.setNomFichier("AgendaEvénement");
		Rubrique3.setAliasFichier("AgendaEvénement");
		Expression3.ajouterElement(Rubrique3);
		// Paramètre WX
		Parametre ParamWX3=new Parametre();
		ParamWX3.setNom("P_Date");
		Expression3.ajouterElement(ParamWX3);
		Expression1.ajouterElement(Expression3);
		// Only the AND node goes into the Where clause; the two comparisons reach it through that
		// node.
		ClauseWhere.ajouterElement(Expression1);
		// Order By
		OrderBy ClauseOrderBy=new OrderBy();
		ReqPrincipale.ajouterClause(ClauseOrderBy);
		// Element du ORDER BY n°1 -> DateDébut ASC
		Rubrique RubriqueOrderBy1=new Rubrique();
		RubriqueOrderBy1.setNom("DateDébut");
		RubriqueOrderBy1.setAlias("DateDébut");
		RubriqueOrderBy1.setNomFichier("AgendaEvénement");
		RubriqueOrderBy1.setAliasFichier("AgendaEvénement");
		// TRI 0 on both keys matches the two ASC entries in the SQL text.
		RubriqueOrderBy1.ajouterOption(EWDOptionRequete.TRI,"0");
		RubriqueOrderBy1.ajouterOption(EWDOptionRequete.INDEX_RUB,"7");
		ClauseOrderBy.ajouterElement(RubriqueOrderBy1);
		// Element du ORDER BY n°2 -> hrarivée ASC
		Rubrique RubriqueOrderBy2=new Rubrique();
		RubriqueOrderBy2.setNom("heureArrivée");
		RubriqueOrderBy2.setAlias("hrarivée");
		RubriqueOrderBy2.setNomFichier("AgendaEvénement");
		RubriqueOrderBy2.setAliasFichier("AgendaEvénement");
		RubriqueOrderBy2.ajouterOption(EWDOptionRequete.TRI,"0");
		RubriqueOrderBy2.ajouterOption(EWDOptionRequete.INDEX_RUB,"5");
		ClauseOrderBy.ajouterElement(RubriqueOrderBy2);
		
		Limit ClauseLimit=new Limit();
		ReqPrincipale.ajouterClause(ClauseLimit);
		// Zero count and offset are set; the SQL text has no LIMIT.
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
		// Any espSQL other than 0 gives null, since the query reads a single table.
		switch(espSQL)
		{
			case 0 :
				sReturnAliasFichier="AgendaEvénement";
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
				sReturnNomFichier="AgendaEvénement";
				break;
		}
		return(sReturnNomFichier);
	}

	public String getCodeSQLOriginal()
	{
		// Parameters are numbered by order of appearance: P_Prat is #0 and P_Date is #1, matching
		// the order in which the AND node receives its children.
		return(
					"SELECT \r\n"+ 
					"\tAgendaEvénement.praticien AS praticien,\t\r\n"+ 
					"\tAgendaEvénement.Titre AS Titre,\t\r\n"+ 
					"\tAgendaEvénement.IDBDPatient AS IDBDPatient,\t\r\n"+ 
					"\tAgendaEvénement.Statut AS Statut,\t\r\n"+ 
					"\tAgendaEvénement.dateSimple AS dateSimple,\t\r\n"+ 
					"\tAgendaEvénement.heureArrivée AS hrarivée,\t\r\n"+ 
					"\tAgendaEvénement.Salle AS Salle,\t\r\n"+ 
					"\tAgendaEvénement.DateDébut AS DateDébut,\t\r\n"+ 
					"\tAgendaEvénement.lstIDActes AS lstIDActes\r\n"+ 
					"FROM \r\n"+ 
					"\tAgendaEvénement\r\n"+ 
					"WHERE \r\n"+ 
					"\tAgendaEvénement.praticien = {P_Prat#0}\r\n"+ 
					"\tAND\tAgendaEvénement.dateSimple = {P_Date#1}\r\n"+ 
					"ORDER BY \r\n"+ 
					"\tDateDébut ASC,\t\r\n"+ 
					"\thrarivée ASC");
	}
}
