// Stand-in for the fr.pcsoft.wdjava runtime: a label column.
package fr.pcsoft.wdjava.ui.champs.table.colonne;

public class WDColonneLibelle extends WDColonne
{
}
