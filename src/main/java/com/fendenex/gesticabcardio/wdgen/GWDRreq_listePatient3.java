/*
 * Describes the same BDPatient search as req_listePatient2: six columns, prefix matches on nom and
 * prenom through P_nom and P_prenom, sorted by prenomNom2 ascending. Here the SQL text from
 * getCodeSQLOriginal is a single line, and the AND node's text in initArbre keeps a line break and
 * tab before AND. initArbre appends SELECT, FROM, WHERE, ORDER BY and LIMIT clauses to one Requete
 * and returns it. The remaining methods give its logical name, its raw resource and its single
 * file.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_listePatient3 extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// Placeholders here read {P_nom#0} and {P_prenom#1}, numbered in order of appearance,
		// while the tree names them P_nom and P_prenom, so a renamed parameter must change in both
		// places.
		return " SELECT  BDPatient.IDBDPatient AS IDBDPatient,\t BDPatient.nom AS nom,\t BDPatient.prenom AS prenom,\t BDPatient.datedenaissance AS datedenaissance,\t BDPatient.gsm AS gsm,\t BDPatient.prenomNom2 AS prenomNom2  FROM  BDPatient  WHERE   BDPatient.nom LIKE {P_nom#0}% AND\tBDPatient.prenom LIKE {P_prenom#1}%  ORDER BY  prenomNom2 ASC" ;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()	throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		{
			WDDescRequeteWDR.Select select =  new WDDescRequeteWDR.Select();
			// The six columns below are added in the order of the SQL select list, and ORDER BY
			// refers back to that position, not to a name alone.
			select.setType(1);
			{
				WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("IDBDPatient");
				rubrique.setAlias("IDBDPatient");
				rubrique.setNomFichier("BDPatient");
				rubrique.setAliasFichier("BDPatient");
				select.ajouterElement(rubrique);

			}
			{
				WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("nom");
				rubrique.setAlias("nom");
				rubrique.setNomFichier("BDPatient");
				rubrique.setAliasFichier("BDPatient");
				select.ajouterElement(rubrique);

			}
			{
				WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("prenom");
				rubrique.setAlias("prenom");
				rubrique.setNomFichier("BDPatient");
				rubrique.setAliasFichier("BDPatient");
				select.ajouterElement(rubrique);

			}
			{
				WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("datedenaissance");
				rubrique.setAlias("datedenaissance");
				rubrique.setNomFichier("BDPatient");
				rubrique.setAliasFichier("BDPatient");
				select.ajouterElement(rubrique);

			}
			{
				WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("gsm");
				rubrique.setAlias("gsm");
				rubrique.setNomFichier("BDPatient");
				rubrique.setAliasFichier("BDPatient");
				select.ajouterElement(rubrique);

			}
			{
				WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("prenomNom2");
				rubrique.setAlias("prenomNom2");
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
			WDDescRequeteWDR.Where where =  new WDDescRequeteWDR.Where();
			{
				// This AND root has two children, added below, for the nom and prenom conditions,
				// and its text holds both together.
				WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(24,"AND","BDPatient.nom LIKE {P_nom}%\r\n\tAND\tBDPatient.prenom LIKE {P_prenom}%");
				{
					WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(32,"LIKE","BDPatient.nom LIKE {P_nom}%");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
					// With only LIKE_COMMENCE_PAR at 1 and the % after the parameter, this is a
					// prefix match: P_nom "Mar" keeps nom values starting with Mar, with
					// LIKE_CASE_SENSITIVE at 0.
					expression1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"1");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"0");
					expression1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
					expression1.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
					{
						WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
						// This entry pairs the qualified column name with its bare alias, while
						// the SELECT entries use the bare name for both.
						rubrique.setNom("BDPatient.nom");
						rubrique.setAlias("nom");
						rubrique.setNomFichier("BDPatient");
						rubrique.setAliasFichier("BDPatient");
						expression1.ajouterElement(rubrique);

					}
					{
						WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
						// This name must equal the {P_nom} name in the expression text.
						parametre.setNom("P_nom");
						expression1.ajouterElement(parametre);

					}

					expression.ajouterElement(expression1);

				}
				{
					WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(32,"LIKE","BDPatient.prenom LIKE {P_prenom}%");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
					// Same option set as the nom condition, so prenom is also matched by prefix.
					expression1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"1");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"0");
					expression1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
					expression1.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
					{
						WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
						rubrique.setNom("BDPatient.prenom");
						rubrique.setAlias("prenom");
						rubrique.setNomFichier("BDPatient");
						rubrique.setAliasFichier("BDPatient");
						expression1.ajouterElement(rubrique);

					}
					{
						WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
						parametre.setNom("P_prenom");
						expression1.ajouterElement(parametre);

					}

					expression.ajouterElement(expression1);

				}

				where.ajouterElement(expression);

			}

			requete.ajouterClause(where);

		}

		{
			WDDescRequeteWDR.OrderBy orderBy =  new WDDescRequeteWDR.OrderBy();
			{
				WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
				rubrique.setNom("prenomNom2");
				rubrique.setAlias("prenomNom2");
				rubrique.setNomFichier("BDPatient");
				rubrique.setAliasFichier("BDPatient");
				// TRI 0 pairs with ASC in the SQL text. INDEX_RUB 5 counts from 0 through the
				// select list to prenomNom2, the sixth column, so it must change if the columns
				// are reordered.
				rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
				rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"5");
				orderBy.ajouterElement(rubrique);

			}

			requete.ajouterClause(orderBy);

		}

		{
			WDDescRequeteWDR.Limit limit =  new WDDescRequeteWDR.Limit();
			// Every limit value is 0, and the SQL text has no LIMIT.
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
		return "req_listePatient3" ;
	}

	@Override
	public int getIdWDR()
	{
		// The resource id's name matches the lowercase string from getNomFichierWDR.
		return com.fendenex.gesticabcardio.R.raw.req_listepatient3;
	}//getIdWDR

	@Override
	public String getNomFichierWDR()
	{
		return "req_listepatient3" ;
	}

	@Override
	public String getNomFichier(int indice)
	{
		switch (indice)
		{
			case 0 : return "BDPatient" ;
		}
		return null;
	}

	@Override
	public String getAliasFichier(int indice)
	{
		// FROM holds one file, so index 0 is the only case and other indexes yield null.
		switch (indice)
		{
			case 0 : return "BDPatient" ;
		}
		return null;
	}

}
