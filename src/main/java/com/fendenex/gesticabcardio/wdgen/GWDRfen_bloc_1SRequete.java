package com.fendenex.gesticabcardio.wdgen;

import fr.pcsoft.wdjava.database.hf.requete.parsing.EWDOptionRequete;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDInvalidSQLException;

public class GWDRfen_bloc_1SRequete extends WDDescRequeteWDR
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
		WDDescRequeteWDR.Select select8 = new WDDescRequeteWDR.Select( );
		// Same tree as the other single-table query on Praticien; only the logical name differs.
		select8.setType( 1 );
		WDDescRequeteWDR.Rubrique rubrique9 = new WDDescRequeteWDR.Rubrique( );
		rubrique9.setNom( "NomPraticien" );
		rubrique9.setAlias( "NomPraticien" );
		rubrique9.setNomFichier( "Praticien" );
		rubrique9.setAliasFichier( "Praticien" );
		select8.ajouterElement( rubrique9 );
		// From
		WDDescRequeteWDR.From from10 = new WDDescRequeteWDR.From( );
		WDDescRequeteWDR.Fichier fichier11 = new WDDescRequeteWDR.Fichier( );
		fichier11.setNom( "Praticien" );
		fichier11.setAlias( "Praticien" );
		from10.ajouterElement( fichier11 );
		// Requete
		WDDescRequeteWDR.Requete requete12 = new WDDescRequeteWDR.Requete( 1 );
		requete12.ajouterClause( select8 );
		requete12.ajouterClause( from10 );
		// OrderBy
		WDDescRequeteWDR.OrderBy orderby13 = new WDDescRequeteWDR.OrderBy( );
		WDDescRequeteWDR.Rubrique rubrique14 = new WDDescRequeteWDR.Rubrique( );
		rubrique14.setNom( "NomPraticien" );
		rubrique14.setAlias( "NomPraticien" );
		rubrique14.setNomFichier( "Praticien" );
		rubrique14.setAliasFichier( "Praticien" );
		// Sort option "0" matches the ASC in the SQL text.
		rubrique14.ajouterOption( EWDOptionRequete.TRI , "0" );
		rubrique14.ajouterOption( EWDOptionRequete.INDEX_RUB , "0" );
		orderby13.ajouterElement( rubrique14 );
		requete12.ajouterClause( orderby13 );
		// Limit
		WDDescRequeteWDR.Limit limit15 = new WDDescRequeteWDR.Limit( );
		limit15.setType( 0 );
		// Zero record count and offset mean no limit, as the SQL text has no LIMIT clause.
		limit15.setNbEnregs( 0 );
		limit15.setOffset( 0 );
		requete12.ajouterClause( limit15 );

		return requete12;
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
		// Must describe the same query as the tree in initArbre.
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
		// The logical name ties this query to the window fen_bloc_1.
		return "fen_bloc_1$Requête";
	}

}
