/*
 * Describes a patient search on BDPatient that returns six columns, keeps rows whose nom and
 * prenom start with given prefixes, and sorts by prenomNom2 ascending. getCodeSQLOriginal gives
 * the query as multi-line SQL text. initArbre builds the same query as a tree of SELECT, FROM,
 * WHERE, ORDER BY and LIMIT clauses, added in that order. The parameters P_nom and P_prenom are
 * the only inputs, and the tree names them in Parametre nodes. getNomFichier and getAliasFichier
 * report BDPatient as the one file read.
 */
package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRreq_listePatient2 extends WDDescRequeteWDR
{
	@Override
	public String getCodeSQLOriginal()
	{
		// Parameters carry #0 and #1 suffixes in the order they appear. The expression texts in
		// initArbre use the bare names P_nom and P_prenom, which the Parametre nodes must match.
		return "SELECT \r\n" +
		"BDPatient.IDBDPatient AS IDBDPatient,\t\r\n" +
		"BDPatient.nom AS nom,\t\r\n" +
		"BDPatient.prenom AS prenom,\t\r\n" +
		"BDPatient.datedenaissance AS datedenaissance,\t\r\n" +
		"BDPatient.gsm AS gsm,\t\r\n" +
		"BDPatient.prenomNom2 AS prenomNom2\r\n" +
		"FROM \r\n" +
		"BDPatient\r\n" +
		"WHERE \r\n" +
		"BDPatient.nom LIKE {P_nom#0}%\r\n" +
		"AND\tBDPatient.prenom LIKE {P_prenom#1}%\r\n" +
		"ORDER BY \r\n" +
		"prenomNom2 ASC\r\n" +
		"" ;
	}

	@Override
	public WDDescRequeteWDR.Requete initArbre()	throws WDInvalidSQLException
	{
		WDDescRequeteWDR.Requete requete = new WDDescRequeteWDR.Requete(1);
		{
			WDDescRequeteWDR.Select select =  new WDDescRequeteWDR.Select();
			// Columns are added in select-list order, and the ORDER BY entry refers to that order
			// by index, so inserting or moving a column here shifts the INDEX_RUB value below.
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
				// The root WHERE node is the AND of the two LIKE conditions. Its text is the full
				// condition, and each child added below holds one side.
				WDDescRequeteWDR.Expression expression = new WDDescRequeteWDR.Expression(24,"AND","BDPatient.nom LIKE {P_nom}%\r\nAND\tBDPatient.prenom LIKE {P_prenom}%");
				{
					WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(32,"LIKE","BDPatient.nom LIKE {P_nom}%");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
					// Only LIKE_COMMENCE_PAR is 1, matching the trailing % in the text, so with
					// P_nom "Dup" the nom values starting with Dup match. Case sensitivity and
					// NOT_LIKE are off.
					expression1.ajouterOption(EWDOptionRequete.LIKE_COMMENCE_PAR,"1");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CONTIENT,"0");
					expression1.ajouterOption(EWDOptionRequete.LIKE_FINI_PAR,"0");
					expression1.ajouterOption(EWDOptionRequete.NOT_LIKE,"0");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CARACT_ECHAP,"92");
					{
						WDDescRequeteWDR.Rubrique rubrique = new WDDescRequeteWDR.Rubrique();
						// Inside WHERE the column keeps its qualified name BDPatient.nom, with the
						// bare name as alias, unlike the SELECT entries.
						rubrique.setNom("BDPatient.nom");
						rubrique.setAlias("nom");
						rubrique.setNomFichier("BDPatient");
						rubrique.setAliasFichier("BDPatient");
						expression1.ajouterElement(rubrique);

					}
					{
						WDDescRequeteWDR.Parametre parametre = new WDDescRequeteWDR.Parametre();
						// This name matches the {P_nom} placeholder in the expression text above.
						parametre.setNom("P_nom");
						expression1.ajouterElement(parametre);

					}

					expression.ajouterElement(expression1);

				}
				{
					WDDescRequeteWDR.Expression expression1 = new WDDescRequeteWDR.Expression(32,"LIKE","BDPatient.prenom LIKE {P_prenom}%");
					expression1.ajouterOption(EWDOptionRequete.LIKE_CASE_SENSITIVE,"0");
					// Same prefix-match options as the nom condition, so both sides of the AND use
					// this set.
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
				// TRI 0 goes with ASC in the SQL text. INDEX_RUB 5 is the position of prenomNom2
				// counting from 0 in the select list: IDBDPatient 0, nom 1, prenom 2,
				// datedenaissance 3, gsm 4, prenomNom2 5.
				rubrique.ajouterOption(EWDOptionRequete.TRI,"0");
				rubrique.ajouterOption(EWDOptionRequete.INDEX_RUB,"5");
				orderBy.ajouterElement(rubrique);

			}

			requete.ajouterClause(orderBy);

		}

		{
			WDDescRequeteWDR.Limit limit =  new WDDescRequeteWDR.Limit();
			// All limit values are 0, and the SQL text carries no LIMIT clause.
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
		return "req_listePatient2" ;
	}

	@Override
	public int getIdWDR()
	{
		// The lowercase resource name matches the string returned by getNomFichierWDR.
		return com.fendenex.gesticabcardio.R.raw.req_listepatient2;
	}//getIdWDR

	@Override
	public String getNomFichierWDR()
	{
		return "req_listepatient2" ;
	}

	@Override
	public String getNomFichier(int indice)
	{
		// Only index 0 is defined, as FROM lists one file, and other indexes return null.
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
