/*
 * Describes a query on BDPatient that returns only IDBDPatient, sorted from highest to lowest.
 * getCodeSQLOriginal gives it as SQL text, and initArbre builds it as a clause tree. initArbre
 * appends SELECT, FROM, ORDER BY and LIMIT clauses in that order, and the tree mirrors the text
 * column for column. The remaining methods give the logical name, the raw resource holding the
 * query and the single file it reads.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_lastPatient extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		return " SELECT  BDPatient.IDBDPatient AS IDBDPatient  FROM  BDPatient  ORDER BY  IDBDPatient DESC" ;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()	throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		{
			WDDescRequeteWDR.Select select =  new WDDescRequeteWDR.Select();
			select.setType(1);
			{
				WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("IDBDPatient");
				rubrique.setAlias("IDBDPatient");
				rubrique.setNomFichier("BDPatient");
				rubrique.setAliasFichier("BDPatient");
				select.ajouterElement(rubrique);

			}

			requete.ajouterClause(select);

		}

		{
			WDDescRequeteWDR.From from =  new WDDescRequeteWDR.From();
			{
				WDDescRequeteWDR.Fichier fichier = new WDDescRequeteWDR.Fichier();
				fichier.setNom("BDPatient");
				fichier.setAlias("BDPatient");
				from.ajouterElement(fichier);

			}

			requete.ajouterClause(from);

		}

		{
			WDDescRequeteWDR.OrderBy orderBy =  new WDDescRequeteWDR.OrderBy();
			{
				WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("IDBDPatient");
				rubrique.setAlias("IDBDPatient");
				rubrique.setNomFichier("BDPatient");
				rubrique.setAliasFichier("BDPatient");
				// TRI is 1 here, where the SQL text says DESC, while the list queries pair 0 with
				// ASC. INDEX_RUB 0 points at IDBDPatient, the first and only select entry.
				rubrique.ajouterOption(EWDOptionRequete.TRI,"1");
				rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"0");
				orderBy.ajouterElement(rubrique);

			}

			requete.ajouterClause(orderBy);

		}

		{
			WDDescRequeteWDR.Limit limit =  new WDDescRequeteWDR.Limit();
			limit.setType(0);
			limit.setNbEnregs(0);
			limit.setOffset(0);
			requete.ajouterClause(limit);

		}

		return requete;
	}

	@Override
	public String getNomLogique()
	{
		return "req_lastPatient" ;
	}

	@Override
	public int getIdWDR()
	{
		return com.fendenex.gesticabcardio.R.raw.req_lastpatient;
	}//getIdWDR

	@Override
	public String getNomFichierWDR()
	{
		return "req_lastpatient" ;
	}

	@Override
	public String getNomFichier(int indice)
	{
		// Only index 0 exists because FROM names one file, so any other index falls through to
		// null.
		switch (indice)
		{
			case 0 : return "BDPatient" ;
		}
		return null;
	}

	@Override
	public String getAliasFichier(int indice)
	{
		switch (indice)
		{
			case 0 : return "BDPatient" ;
		}
		return null;
	}

}
