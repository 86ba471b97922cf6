package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRfen_SDA_1SRequete extends WDDescRequeteWDR
{

	/*
	*
	* Doit créer l'arbre de requête.
	* 
	* @return Descriptif de la requête en cours d'édition.
	 * @throws WDInvalidSQLException en cas de problème de requête.
	*/ 
	@Override
	public WDDescRequeteWDR.Requete initArbre( ) throws WDInvalidSQLException
	{
		// Select
		WDDescRequeteWDR.Select select0 = new WDDescRequeteWDR.Select( );
		// The tree below must stay in step with the SQL text returned by getCodeSQLOriginal.
		select0.setType( 1 );
		WDDescRequeteWDR.Rubrique rubrique1 = new WDDescRequeteWDR.Rubrique( );
		rubrique1.setNom( "NomPraticien" );
		rubrique1.setAlias( "NomPraticien" );
		rubrique1.setNomFichier( "Praticien" );
		rubrique1.setAliasFichier( "Praticien" );
		select0.ajouterElement( rubrique1 );
		// From
		WDDescRequeteWDR.From from2 = new WDDescRequeteWDR.From( );
		WDDescRequeteWDR.Fichier fichier3 = new WDDescRequeteWDR.Fichier( );
		fichier3.setNom( "Praticien" );
		fichier3.setAlias( "Praticien" );
		from2.ajouterElement( fichier3 );
		// Requete
		WDDescRequeteWDR.Requete requete4 = new WDDescRequeteWDR.Requete( 1 );
		requete4.ajouterClause( select0 );
		requete4.ajouterClause( from2 );
		// OrderBy
		WDDescRequeteWDR.OrderBy orderby5 = new WDDescRequeteWDR.OrderBy( );
		WDDescRequeteWDR.Rubrique rubrique6 = new WDDescRequeteWDR.Rubrique( );
		rubrique6.setNom( "NomPraticien" );
		rubrique6.setAlias( "NomPraticien" );
		rubrique6.setNomFichier( "Praticien" );
		rubrique6.setAliasFichier( "Praticien" );
		// Sort option "0" matches the ASC in the SQL text.
		rubrique6.ajouterOption( EWDOptionRequete.TRI , "0" );
		rubrique6.ajouterOption( EWDOptionRequete.INDEX_RUB , "0" );
		orderby5.ajouterElement( rubrique6 );
		requete4.ajouterClause( orderby5 );
		// Limit
		WDDescRequeteWDR.Limit limit7 = new WDDescRequeteWDR.Limit( );
		limit7.setType( 0 );
		// A zero record count and zero offset leave the result set unlimited here, matching the
		// SQL text with no LIMIT.
		limit7.setNbEnregs( 0 );
		limit7.setOffset( 0 );
		requete4.ajouterClause( limit7 );

		return requete4;
	}

	/*
	*
	* Retourne l'alias d'un fichier.
	* 
	* @param pIndice Indice du fichier à interroger.
	* @return Alias du fichier.
	*/ 
	@Override
	public String getAliasFichier( final int pIndice )
	{
		// Index 0 is the only file in the FROM clause; any other index returns null.
		switch( pIndice )
		{
			case 0 :
				return "Praticien";
			default :
				return null;
		}
	}

	/*
	*
	* Retourne la requête SQL correspondant à l'arbre.
	* 
	* @return Code SQL généré par l'arbre de la requête.
	*/ 
	@Override
	public String getCodeSQLOriginal( )
	{
		// Keep this text identical in meaning to the tree built in initArbre; the two describe the
		// same query.
		return " SELECT  Praticien.NomPraticien AS NomPraticien  FROM  Praticien  ORDER BY  NomPraticien ASC";
	}

	/*
	*
	* Retourne le nom physique d'un fichier.
	* 
	* @param pIndice Indice du fichier à interroger.
	* @return Nom physique du fichier.
	*/ 
	@Override
	public String getNomFichier( final int pIndice )
	{
		switch( pIndice )
		{
			case 0 :
				return "Praticien";
			default :
				return null;
		}
	}

	/*
	*
	* Retourne le nom logique de la requête en cours d'édition.
	* 
	* @return Nom logique de la requête en cours d'édition.
	*/ 
	@Override
	public String getNomLogique( )
	{
		// The logical name ties this query to the window fen_SDA_1.
		return "fen_SDA_1$Requête";
	}

}
